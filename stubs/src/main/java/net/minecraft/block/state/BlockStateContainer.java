// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.BlockStateContainer: a block's states, each holding a value per property.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final IBlockState base;

    // The base state holds no value yet: the block sets its default with func_177226_a.
    public BlockStateContainer(Block block, IProperty<?>... properties) { base = new StateImplementation(block, new HashMap<>()); }
    public IBlockState func_177621_b() { return base; }

    static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block;
            this.values = values;
        }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Comparable<?>> m = new HashMap<>(values);
            m.put(property, value);
            return new StateImplementation(block, m);
        }
    }
}
