// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextComponentTranslation: a lang key and its arguments, translated through I18n.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation extends TextComponentBase {
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String func_150261_e() { return I18n.func_135052_a(key, args); }
}
