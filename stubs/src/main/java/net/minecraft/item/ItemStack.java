// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemStack: an item, a count, metadata and an NBT tag; copies, equality and NBT form.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.damage = Math.max(0, meta);
    }

    public ItemStack(NBTTagCompound nbt) {
        this(Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) {
            tag = nbt.func_74775_l("tag");
        }
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation id = Item.field_150901_e.func_177774_c(func_77973_b());
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) count);
        nbt.func_74777_a("Damage", (short) damage);
        if (tag != null) {
            nbt.func_74782_a("tag", tag);
        }
        return nbt;
    }

    public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int count) { this.count = count; }
    public void func_190917_f(int n) { count += n; }
    public void func_190918_g(int n) { count -= n; }
    /**
     * Both read the stored value directly; Forge's ItemStack asks the item through getDamage and
     * getMetadata, so an item's overrides have no effect here.
     */
    public int func_77952_i() { return damage; }
    public int func_77960_j() { return damage; }
    public void func_77964_b(int meta) { damage = Math.max(0, meta); }
    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
    /**
     * Ignores a custom name in the stack's display tag, which Minecraft returns first.
     */
    public String func_82833_r() { return func_77973_b().func_77653_i(this); }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack s = new ItemStack(item, count, damage);
        s.tag = tag == null ? null : tag.func_74737_b();
        return s;
    }

    public boolean func_77969_a(ItemStack o) { return !o.func_190926_b() && item == o.item && damage == o.damage; }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return a.func_190926_b() && b.func_190926_b() || !a.func_190926_b() && !b.func_190926_b() && Objects.equals(a.tag, b.tag);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        return a.func_190926_b() && b.func_190926_b()
                || !a.func_190926_b() && a.func_77969_a(b) && a.count == b.count && Objects.equals(a.tag, b.tag);
    }

    /**
     * Minecraft prints the item's translation key here, not its registry name.
     */
    @Override
    public String toString() { return count + "x" + func_77973_b().getRegistryName() + "@" + damage; }
}
