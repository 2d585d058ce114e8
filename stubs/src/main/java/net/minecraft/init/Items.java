// Stand-in for Minecraft 1.12.2's net.minecraft.init.Items: air and cake.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = new Item().setRegistryName("minecraft", "air");
    public static final Item field_151105_aU = new Item().setRegistryName("minecraft", "cake");
}
