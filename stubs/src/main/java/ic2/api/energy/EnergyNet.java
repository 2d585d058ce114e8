// Stand-in for IC2's ic2.api.energy.EnergyNet: tier/power conversion; each world tick, EU from loaded sources to adjacent sinks.
package ic2.api.energy;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.energy.tile.IEnergyTile;
import ic2.core.block.comp.Energy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public final class EnergyNet {
	public static final EnergyNet instance = new EnergyNet();
	// Loaded energy tiles and the tile entity giving each its world and position.
	private final Map<IEnergyTile, TileEntity> tiles = new LinkedHashMap<>();

	static {
		MinecraftForge.EVENT_BUS.register(instance);
	}

	// 8 << 2 * tier; past tier 13 the shift overflows, so 8 * 4^tier.
	public double getPowerFromTier(int tier) {
		return tier < 14 ? 8 << 2 * tier : 8 * Math.pow(4, tier);
	}

	public int getTierFromPower(double power) {
		int tier = 0;
		while (getPowerFromTier(tier) < power) {
			tier++;
		}
		return tier;
	}

	@SubscribeEvent
	public void onLoad(EnergyTileLoadEvent event) {
		tiles.put(event.tile, event.tile instanceof Energy ? ((Energy) event.tile).parent : (TileEntity) event.tile);
	}

	@SubscribeEvent
	public void onUnload(EnergyTileUnloadEvent event) {
		tiles.remove(event.tile);
	}

	/**
	 * In this stub, EU moves only from a source to a sink on a directly adjacent block, once per
	 * world tick. In IC2 the energy net also carries EU through cables to sinks further away.
	 */
	@SubscribeEvent
	public void onTick(TickEvent.WorldTickEvent event) {
		Map<BlockPos, IEnergyTile> at = new HashMap<>();
		for (Map.Entry<IEnergyTile, TileEntity> e : tiles.entrySet()) {
			if (e.getValue().func_145831_w() == event.world) {
				at.put(e.getValue().func_174877_v(), e.getKey());
			}
		}
		for (Map.Entry<BlockPos, IEnergyTile> e : at.entrySet()) {
			if (!(e.getValue() instanceof IEnergySource)) {
				continue;
			}
			IEnergySource source = (IEnergySource) e.getValue();
			for (EnumFacing dir : EnumFacing.field_82609_l) {
				IEnergyTile n = at.get(e.getKey().func_177972_a(dir));
				EnumFacing back = dir.func_176734_d();
				if (n instanceof IEnergySink && source.emitsEnergyTo((IEnergySink) n, dir) && ((IEnergySink) n).acceptsEnergyFrom(source, back)) {
					double amount = Math.min(source.getOfferedEnergy(), ((IEnergySink) n).getDemandedEnergy());
					if (amount > 0) {
						source.drawEnergy(amount - ((IEnergySink) n).injectEnergy(back, amount, getPowerFromTier(source.getSourceTier())));
					}
				}
			}
		}
	}
}
