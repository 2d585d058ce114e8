/*
 * Defines three item variants with ids 0 to 2, each using its constant name as its name and a
 * model path under resource/, such as resource/depleted_rfcore_e2.
 */
package unnamed;

import ic2.core.block.state.IIdProvider;
import ic2.core.profile.NotClassic;

@NotClassic
public enum DepletedRfCore implements IIdProvider {
    depleted_rfcore_e1(0),
    depleted_rfcore_e2(1),
    depleted_rfcore_e3(2);

    public final int id;

    DepletedRfCore(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return this.name();
    }

    @Override
    public String getModelName() {
        return "resource/" + this.getName();
    }

    @Override
    public int getId() {
        return id;
    }
}
