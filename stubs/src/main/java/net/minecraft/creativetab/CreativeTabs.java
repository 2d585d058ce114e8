// Stand-in for Minecraft 1.12.2's net.minecraft.creativetab.CreativeTabs: a tab with an icon; SEARCH shows every item.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final CreativeTabs field_78027_g = new CreativeTabs("search") {
        @Override
        public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
    };

    public CreativeTabs(String label) { }

    public abstract ItemStack func_78016_d();
}
