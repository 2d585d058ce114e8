// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagCompound: named typed values (numbers and strings boxed, nested tags), deep copies.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> map = new LinkedHashMap<>();

    private static int type(Object o) {
        return o instanceof Byte ? 1 : o instanceof Short ? 2 : o instanceof Integer ? 3 : o instanceof Long ? 4 : o instanceof Float ? 5
                : o instanceof Double ? 6 : o instanceof String ? 8 : o instanceof NBTBase ? ((NBTBase) o).func_74732_a() : 0;
    }

    private Number num(String key) {
        Object o = map.get(key);
        return o instanceof Number ? (Number) o : 0;
    }

    @Override
    public byte func_74732_a() { return 10; }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            c.map.put(e.getKey(), e.getValue() instanceof NBTBase ? ((NBTBase) e.getValue()).func_74737_b() : e.getValue());
        }
        return c;
    }

    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public boolean func_150297_b(String key, int type) {
        int t = type(map.get(key));
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }
    public void func_74774_a(String key, byte v) { map.put(key, v); }
    public void func_74777_a(String key, short v) { map.put(key, v); }
    public void func_74768_a(String key, int v) { map.put(key, v); }
    public void func_74772_a(String key, long v) { map.put(key, v); }
    public void func_74780_a(String key, double v) { map.put(key, v); }
    public void func_74778_a(String key, String v) { map.put(key, v); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
    public byte func_74771_c(String key) { return num(key).byteValue(); }
    public short func_74765_d(String key) { return num(key).shortValue(); }
    public int func_74762_e(String key) { return num(key).intValue(); }
    public long func_74763_f(String key) { return num(key).longValue(); }
    public double func_74769_h(String key) { return num(key).doubleValue(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        Object o = map.get(key);
        return o instanceof String ? (String) o : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        Object o = map.get(key);
        return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        Object o = map.get(key);
        return o instanceof NBTTagList && (((NBTTagList) o).func_74745_c() == 0 || ((NBTTagList) o).func_150303_d() == type) ? (NBTTagList) o : new NBTTagList();
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }

    @Override
    public int hashCode() { return map.hashCode(); }

    /**
     * Gives Java map form in insertion order, such as {a=1}; Minecraft writes its NBT text form
     * with type suffixes, such as {a:1b}.
     */
    @Override
    public String toString() { return map.toString(); }
}
