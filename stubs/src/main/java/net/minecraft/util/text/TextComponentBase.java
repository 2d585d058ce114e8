// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextComponentBase: own text followed by the siblings' text (no styles).
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    private final List<ITextComponent> siblings = new ArrayList<>();
    public abstract String func_150261_e();

    @Override
    public ITextComponent func_150257_a(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Plain text only; Minecraft adds each part's formatting codes and a reset code.
     */
    @Override
    public String func_150254_d() {
        StringBuilder b = new StringBuilder(func_150261_e());
        for (ITextComponent s : siblings) {
            b.append(s.func_150254_d());
        }
        return b.toString();
    }

    @Override
    public String toString() { return func_150254_d(); }
}
