// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyEnum: a property whose values are an enum's constants.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) { return new PropertyEnum<>(); }
}
