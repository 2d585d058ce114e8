// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.IProperty: a block-state property (the key of a state's value).
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
}
