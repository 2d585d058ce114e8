package unnamed;

import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * The network of one loaded wireless machine charger; its id is the charger's position as a long.
 */
public class WirelessNetwork {
    private static final Map<Long, WirelessNetwork> NETWORKS = new HashMap<>();

    private final long id;
    private final EnergyMachine charger;
    private double sentTick;
    private double sentSecond;
    private int ticks;

    public WirelessNetwork(long id, EnergyMachine charger) {
        this.id = id;
        this.charger = charger;
        NETWORKS.put(id, this);
    }

    public long getId() {
        return this.id;
    }

    public void close() {
        NETWORKS.remove(this.id);
    }

    /**
     * The charger's tick: records what the receivers drew since its last tick and, every 20 ticks, the last second's sum.
     */
    public void tick() {
        this.charger.setTransmittedPerTick(this.sentTick);
        this.sentSecond += this.sentTick;
        this.sentTick = 0;
        if (++this.ticks % 20 == 0) {
            this.charger.setTransmittedPerSecond(this.sentSecond);
            this.sentSecond = 0;
        }
    }

    /**
     * A receiver's tick: the machine holding the bound module draws EU from its charger if it is in range,
     * all receivers of a charger together at most its getOutputRate() a tick.
     */
    public static void supply(ItemStack module, TileEntityBlock receiver) {
        WirelessNetwork network = NETWORKS.get(NetworkIdUtil.getNetworkId(module.func_77978_p()));
        Energy target = receiver.getComponent(Energy.class);
        if (network == null || target == null || !network.charger.isInRange(receiver.func_145831_w(), receiver.func_174877_v())) {
            return;
        }
        Energy source = network.charger.getEnergyComponent();
        double amount = Math.min(Math.min(source.getEnergy(), target.getFreeEnergy()), network.charger.getOutputRate() - network.sentTick);
        if (amount > 0 && source.useEnergy(amount)) {
            target.addEnergy(amount);
            network.sentTick += amount;
        }
    }
}
