// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.ITextComponent: text with appended siblings.
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_150257_a(ITextComponent sibling);
    String func_150254_d();
}
