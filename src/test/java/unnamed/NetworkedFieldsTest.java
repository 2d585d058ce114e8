/*
 * Checks, for six machine types, that each screen's container and its tile agree on which fields
 * cross the network. It boots the test environment, places each machine in a fresh World, opens
 * its container for a new player, and compares the container's networked field names with the
 * names declared anywhere on the tile's class chain.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.jalrevio.ic2plus.TrackedField;
import dev.jalrevio.ic2plus.example.Start;

import ic2.core.IHasGui;
import ic2.core.block.BlockTileEntity;
import ic2.core.block.TeBlockRegistry;
import ic2.core.block.TileEntityBlock;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class NetworkedFieldsTest {
    // Every screen's container sends its tile's tracked fields that the tile does not send itself, and IC2 finds each name
    // the container sends as a field of the tile.
    @Test
    void containersSendTheirTilesTrackedFields() throws Exception {
        Start.boot(true);
        BlockTileEntity block = TeBlockRegistry.get(MachineBlock.IDENTIFIER);
        BlockPos pos = new BlockPos(0, 64, 0);
        for (MachineBlock type : new MachineBlock[] {MachineBlock.wireless_machine_charger, MachineBlock.megaciver, MachineBlock.scraponator,
                MachineBlock.advanced_matter, MachineBlock.smart_beehive, MachineBlock.cluster_replicator}) {
            // A new World per type means each machine is placed at the same position in an empty
            // world.
            World world = new World();
            block.placeTeBlock(block.getItemStack(type), null, world, pos);
            IHasGui tile = (IHasGui) world.func_175625_s(pos);
            Set<String> sent = new HashSet<>(tile.getGuiContainer(new EntityPlayer(world)).getNetworkedFields());
            Set<String> tracked = new HashSet<>(), fields = new HashSet<>();
            // Walks from the tile's class up through every superclass, so inherited fields count
            // both as known names and, when annotated, as tracked ones.
            for (Class<?> c = tile.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    fields.add(f.getName());
                    if (f.isAnnotationPresent(TrackedField.class)) {
                        tracked.add(f.getName());
                    }
                }
            }
            // unsent starts from the tracked names and drops both those the container sends and
            // those the tile sends itself; unknown starts from the sent names and drops every
            // field name found on the class chain. For example, a tracked field named energy that
            // appears in neither list stays in unsent and fails the first assertion.
            Set<String> unsent = new HashSet<>(tracked), unknown = new HashSet<>(sent);
            unsent.removeAll(sent);
            unsent.removeAll(((TileEntityBlock) tile).getNetworkedFields());
            unknown.removeAll(fields);
            assertEquals(new HashSet<>(), unsent, type + " leaves tracked fields unsent");
            assertEquals(new HashSet<>(), unknown, type + " sends names its tile lacks");
        }
    }
}
