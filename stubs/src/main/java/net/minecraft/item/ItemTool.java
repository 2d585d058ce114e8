// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemTool: only the type, for instanceof checks.
package net.minecraft.item;

public class ItemTool extends Item {
}
