// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemBlock: the item of a block; constructing one maps the block to it for Item.func_150898_a.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
        field_179220_a.put(block, this);
    }
}
