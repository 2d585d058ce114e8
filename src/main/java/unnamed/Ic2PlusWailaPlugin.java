/*
 * Adds energy-tier lines to Waila tooltips for IC2 blocks. On the server, two NBT providers copy
 * sink and source flags and tiers into the synced tag under ic2plus: keys, one from a
 * TileEntityBlock's Energy component and one from a ProxyTileEntity. On the client, two tail
 * providers read those keys back through addTierTooltip. A third tail provider reads a cable's
 * private cableType by reflection and shows a tier derived from its capacity. The key names
 * written and read must stay identical on both sides.
 */
package unnamed;

import ic2.api.energy.EnergyNet;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;
import ic2.core.block.wiring.CableType;
import ic2.core.block.wiring.TileEntityCable;
import ic2.core.init.Localization;
import ic2.core.util.Util;

import java.lang.reflect.Field;
import java.util.List;

import javax.annotation.Nonnull;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.IWailaRegistrar;
import mcp.mobius.waila.api.WailaPlugin;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@WailaPlugin
public class Ic2PlusWailaPlugin implements IWailaPlugin {

    /**
     * Resolved once when the class loads; if the field is missing, the lookup logs the error and
     * leaves null, which turns the cable line off instead of failing on each tooltip.
     */
    private static final Field CABLE_TYPE_FIELD = getCableTypeField();

    private static Field getCableTypeField() {
        try {
            final Field field = TileEntityCable.class.getDeclaredField("cableType");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            dev.jalrevio.ic2plus.Ic2Plus.logger.error("Could not find cableType field", e);
            return null;
        }
    }

    private static void addTierTooltip(List<String> out, NBTTagCompound tag) {
        boolean hasSink   = tag.func_74767_n("ic2plus:hasSink");
        boolean hasSource = tag.func_74767_n("ic2plus:hasSource");
        // The flags are written only when an Energy component or a proxy machine exists, so a tag
        // without them adds no line.
        if (!hasSink && !hasSource) return;

        int srcTier = tag.func_74762_e("ic2plus:sourceTier");
        int snkTier = tag.func_74762_e("ic2plus:sinkTier");

        // Two lines appear only for a block that both receives and emits at different tiers. For
        // example, sourceTier 4 and sinkTier 3 give an out line for tier 4 and an in line for tier
        // 3, each showing energyCapacity of that tier passed through Util.toSiString with
        // precision 4.
        if (hasSource && hasSink && srcTier != snkTier) {
            out.add(Localization.translate("ic2plus.transformer.out_tier",
                    srcTier, Util.toSiString(dev.jalrevio.ic2plus.Ic2PlusConfig.energyCapacity(srcTier), 4)));
            out.add(Localization.translate("ic2plus.transformer.in_tier",
                    snkTier, Util.toSiString(dev.jalrevio.ic2plus.Ic2PlusConfig.energyCapacity(snkTier), 4)));
        } else if (hasSink) {
            out.add(Localization.translate("ic2plus.transformer.tier",
                    snkTier, Util.toSiString(dev.jalrevio.ic2plus.Ic2PlusConfig.energyCapacity(snkTier), 4)));
        } else {
            out.add(Localization.translate("ic2plus.transformer.tier",
                    srcTier, Util.toSiString(dev.jalrevio.ic2plus.Ic2PlusConfig.energyCapacity(srcTier), 4)));
        }
    }

    @Override
    public void register(final IWailaRegistrar registrar) {
        registrar.registerNBTProvider(new IWailaDataProvider() {
            @Override
            @Nonnull
            public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, BlockPos pos) {
                // The cast relies on Waila calling this provider only for the class it is
                // registered with. A block without an Energy component returns the tag unchanged.
                Energy energy = ((TileEntityBlock) te).getComponent(Energy.class);
                if (energy != null) {
                    tag.func_74757_a("ic2plus:hasSink", !energy.getSinkDirs().isEmpty());
                    tag.func_74757_a("ic2plus:hasSource", !energy.getSourceDirs().isEmpty());
                    tag.func_74768_a("ic2plus:sinkTier", energy.getSinkTier());
                    tag.func_74768_a("ic2plus:sourceTier", energy.getSourceTier());
                }
                return tag;
            }

        }, TileEntityBlock.class);

        registrar.registerNBTProvider(new IWailaDataProvider() {
            @Override
            @Nonnull
            public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, BlockPos pos) {
                // A proxy with a machine writes only the sink keys, so it never sets the source
                // flag itself.
                ProxyTileEntity proxy = (ProxyTileEntity) te;
                if (proxy.getMachine() != null) {
                    tag.func_74757_a("ic2plus:hasSink", true);
                    tag.func_74768_a("ic2plus:sinkTier", proxy.getSinkTier());
                }
                return tag;
            }

        }, ProxyTileEntity.class);

        registrar.registerTailProvider(new IWailaDataProvider() {
            @Override
            @Nonnull
            public List<String> getWailaTail(
                    final ItemStack itemStack,
                    final List<String> tooltip,
                    final IWailaDataAccessor accessor,
                    final IWailaConfigHandler config
            ) {
                addTierTooltip(tooltip, accessor.getNBTData());
                return tooltip;
            }
        }, TileEntityBlock.class);

        registrar.registerTailProvider(new IWailaDataProvider() {
            @Override
            @Nonnull
            public List<String> getWailaTail(
                    final ItemStack itemStack,
                    final List<String> tooltip,
                    final IWailaDataAccessor accessor,
                    final IWailaConfigHandler config
            ) {
                addTierTooltip(tooltip, accessor.getNBTData());
                return tooltip;
            }
        }, ProxyTileEntity.class);

        registrar.registerTailProvider(new IWailaDataProvider() {
            @Override
            @Nonnull
            public List<String> getWailaTail(
                    final ItemStack itemStack,
                    final List<String> tooltip,
                    final IWailaDataAccessor accessor,
                    final IWailaConfigHandler config
            ) {
                final TileEntity tileEntity = accessor.getTileEntity();
                // Both checks are needed: the class test guards the cast that get performs, and a
                // null field means the reflective lookup failed when the class loaded.
                if (
                        tileEntity instanceof TileEntityCable
                                && CABLE_TYPE_FIELD != null
                ) {
                    try {
                        final CableType cableType = (CableType) CABLE_TYPE_FIELD.get(tileEntity);
                        // The tier is not stored on the cable but computed from its capacity by
                        // EnergyNet; the same ic2plus.transformer.tier line used for machines then
                        // shows it with that capacity.
                        final int tier = EnergyNet.instance.getTierFromPower(cableType.capacity);
                        final String tierTranslation = Localization.translate(
                                "ic2plus.transformer.tier", tier, Util.toSiString(cableType.capacity, 4)
                        );
                        tooltip.add(tierTranslation);
                    } catch (IllegalAccessException e) {
                        // An access failure after setAccessible is rethrown unchecked, because
                        // getWailaTail cannot declare IllegalAccessException.
                        throw new RuntimeException(e);
                    }
                }
                return tooltip;
            }
        }, TileEntityCable.class);
    }
}
