/*
 * Wraps the reactor chamber place handler in a neighbour check and gives nuclear_rfactor_chamber
 * its own check. Each call wraps whatever handler the chamber already has. Both rules scan the six
 * neighbours of the target position for RfOutputSource tiles.
 */
package unnamed;

import ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.ref.TeBlock;

import java.lang.reflect.Field;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

/**
 * Installs place handlers that keep IC2 reactor chambers and the electric
 * reactor chamber from being placed in invalid spots around each other.
 */
public class ReactorPlacementHooks {

    public static void installPlaceHandlers() {
        // The original handler is captured before the field is cleared, so the new handler can
        // still defer to it.
        final TeBlock.ITePlaceHandler originalReactorChamberPlaceHandler = TeBlock.reactor_chamber.getPlaceHandler();

        try {
            Field placeHandlerField = TeBlock.reactor_chamber.getClass().getDeclaredField("placeHandler");
            placeHandlerField.setAccessible(true);
            placeHandlerField.set(TeBlock.reactor_chamber, null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        TeBlock.reactor_chamber.setPlaceHandler((world, pos, facing, stack) -> {
            for (EnumFacing enumfacing : EnumFacing.field_82609_l) {
                if (world.func_175625_s(pos.func_177972_a(enumfacing)) instanceof RfOutputSource) {
                    return false;
                }
            }

            // When no neighbour is an RfOutputSource, a missing original handler allows placement;
            // otherwise the original handler decides.
            return originalReactorChamberPlaceHandler == null
                    || originalReactorChamberPlaceHandler.canReplace(world, pos, facing, stack);
        });

        // Placement is allowed only with exactly one RfOutputSource neighbour and no
        // TileEntityNuclearReactorElectric neighbour; with two RfOutputSource neighbours, it fails
        // as soon as the second is found.
        MachineBlock.nuclear_rfactor_chamber.setPlaceHandler((world, pos, facing, stack) -> {
            boolean rfactorFound = false;

            for (EnumFacing enumfacing : EnumFacing.field_82609_l) {
                TileEntity neighbor = world.func_175625_s(pos.func_177972_a(enumfacing));
                if (neighbor instanceof RfOutputSource) {
                    if (rfactorFound) {
                        return false;
                    }
                    rfactorFound = true;
                } else if (neighbor instanceof TileEntityNuclearReactorElectric) {
                    return false;
                }
            }

            return rfactorFound;
        });
    }
}
