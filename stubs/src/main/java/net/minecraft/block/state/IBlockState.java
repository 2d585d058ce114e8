// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.IBlockState: a state of a block.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
    Block func_177230_c();

    // A state of a block without properties has no value to get or set.
    default <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { throw new IllegalArgumentException("No property " + property + " in " + this); }
    default <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) { throw new IllegalArgumentException("No property " + property + " in " + this); }
}
