/*
 * Enumerates upgrade kinds, each with a fixed numeric id and a maximum stack size. The constant's
 * own name supplies the model path.
 */
package unnamed;

import ic2.core.block.state.IIdProvider;
import ic2.core.profile.NotClassic;

@NotClassic
public enum ModuleType implements IIdProvider {
    /** 无线传输范围升级 */
    wireless_transmission_range(0, 64),
    /** 无线能量接收端绑定升级 */
    wireless_energy_receiver_bound(1, 1),
    /** 无线能量接收端升级 */
    wireless_energy_receiver(2, 64),
    /** scraponator 废渣机升级 */
    scraponator(3, 1),
    /** UU物质折扣 Tier 1 升级 */
    uu_discount_t1(4, 1),
    /** UU物质折扣 Tier 2 升级 */
    uu_discount_t2(5, 1),
    /** 蜂巢速度升级 Tier 1 */
    beehive_speed_t1(6, 1),
    /** 蜂巢速度升级 Tier 2 */
    beehive_speed_t2(7, 1),
    /** 蜂巢魔力效率升级 */
    beehive_mana_eff(8, 1),
    /** 蜂巢幸运水晶升级 */
    beehive_luck_crystal(9, 1),
    /** 蜂巢EU效率升级 */
    beehive_eu_eff(10, 1),
    /** 蜂巢液体旁路升级 */
    beehive_liquid_bypass(11, 1),
    /** 蜂巢自动输出升级 */
    beehive_auto_output(12, 1),
    /** 复制器自动输出升级 */
    replicator_auto_output(13, 1);

    public final int id;
    public final int maxStackSize;

    ModuleType(int id, int maxStackSize) {
        this.id = id;
        this.maxStackSize = maxStackSize;
    }

    public String getName() {
        return this.name();
    }

    public String getModelName() {
        // The model path uses name() verbatim, so renaming a constant changes the model it
        // resolves to, for example "upgrade/beehive_speed_t1".
        return "upgrade/" + this.getName();
    }

    public int getId() {
        return this.id;
    }
}
