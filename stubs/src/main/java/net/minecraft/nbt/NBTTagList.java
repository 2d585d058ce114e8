// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagList: an ordered list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<>();

    @Override
    public byte func_74732_a() { return 9; }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList l = new NBTTagList();
        for (NBTBase t : list) {
            l.list.add(t.func_74737_b());
        }
        return l;
    }

    /**
     * Accepts any tag; Minecraft refuses end tags and tags whose type differs from the list's
     * type.
     */
    public void func_74742_a(NBTBase tag) { list.add(tag); }
    public int func_74745_c() { return list.size(); }
    public int func_150303_d() { return list.isEmpty() ? 0 : list.get(0).func_74732_a(); }

    public NBTTagCompound func_150305_b(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof NBTTagCompound ? (NBTTagCompound) list.get(i) : new NBTTagCompound();
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagList && list.equals(((NBTTagList) o).list); }

    @Override
    public int hashCode() { return list.hashCode(); }

    @Override
    public String toString() { return list.toString(); }
}
