/*
 * Boots the mod once through Start.boot and checks what loading registered: the mod's items, the
 * multiblock proxy block and its tile entity, a tile entity per machine, place handlers on the
 * three multiblock machines, a non-empty cached stack for each scrapinator mode, and one meglass
 * cable type per tier with the matching capacity.
 */
package dev.jalrevio.ic2plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import ic2.core.block.wiring.CableType;
import ic2.core.init.BlocksItems;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

import unnamed.MachineBlock;
import unnamed.ScrapinatorMode;

class ModLoadTest {
    @Test
    void bootRegistersTheModsContent() throws Exception {
        Start.boot(true);

        // Counts item ids in the mod's namespace (func_110624_b) other than the machine block's
        // identifier, so the expected 10 leaves that item out.
        long items = BlocksItems.items.keySet().stream().filter(id -> id.func_110624_b().equals(Ic2Plus.MOD_ID) && !id.equals(MachineBlock.IDENTIFIER)).count();
        assertEquals(10, items);
        assertTrue(Start.BLOCKS.getRegistry().getKeys().contains(new ResourceLocation(Ic2Plus.MOD_ID, "multiblock_proxy")));
        for (MachineBlock machine : MachineBlock.values()) {
            assertTrue(GameRegistry.tileEntities.containsKey(new ResourceLocation(Ic2Plus.MOD_ID, machine.getName())), machine.getName());
        }
        assertTrue(GameRegistry.tileEntities.containsKey(new ResourceLocation(Ic2Plus.MOD_ID, "multiblock_proxy")));
        assertNotNull(MachineBlock.nuclear_rfactor_chamber.getPlaceHandler());
        assertNotNull(MachineBlock.cluster_replicator.getPlaceHandler());
        assertNotNull(MachineBlock.smart_beehive.getPlaceHandler());
        for (ScrapinatorMode mode : ScrapinatorMode.values()) {
            assertFalse(mode.getCachedStack().func_190926_b(), mode.name());
        }
        for (int i = 0; i < MeglassCables.tiers.length; i++) {
            // CableType.valueOf throws IllegalArgumentException when no constant is named
            // meglass_t plus the index, so the loop also fails if a tier was never added.
            CableType type = CableType.valueOf("meglass_t" + i);
            assertEquals(MeglassCables.capacities[i], type.capacity);
        }
    }
}
