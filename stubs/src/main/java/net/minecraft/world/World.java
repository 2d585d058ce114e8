// Stand-in for Minecraft 1.12.2's net.minecraft.world.World: block states, tiles and entities by position, ticking, redstone power and daylight set by the host.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class World implements IBlockAccess {
    public boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    public final Random field_73012_v = new Random();
    public final Map<BlockPos, IBlockState> states = new HashMap<>();
    public final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    // Redstone power by position, and whether it is day; both set by the host.
    public final Map<BlockPos, Integer> power = new HashMap<>();
    public boolean day = true;
    private long time;

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = states.get(pos);
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    /**
     * Returns true even for an unchanged state, where Minecraft returns false, and never calls the
     * new block's onBlockAdded.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        Block ob = old.func_177230_c(), nb = state.func_177230_c();
        if (nb == Blocks.field_150350_a) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (ob != nb) {
            ob.func_180663_b(this, pos, old);
            func_175713_t(pos);
        }
        if (nb.hasTileEntity(state) && func_175625_s(pos) == null) {
            func_175690_a(pos, nb.createTileEntity(this, state));
        }
        if ((flags & 1) != 0) {
            // Neighbours are told down, up, north, south, west, east; Minecraft goes west, east,
            // down, up, north, south.
            for (EnumFacing f : EnumFacing.field_82609_l) {
                BlockPos n = pos.func_177972_a(f);
                IBlockState ns = func_180495_p(n);
                ns.func_177230_c().func_189540_a(ns, this, n, nb, pos);
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    public boolean func_175655_b(BlockPos pos, boolean drop) {
        IBlockState s = func_180495_p(pos);
        if (s.func_177230_c() == Blocks.field_150350_a) {
            return false;
        }
        if (drop) {
            s.func_177230_c().func_176226_b(this, pos, s, 0);
        }
        return func_175698_g(pos);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        TileEntity old = tiles.put(pos, te);
        if (old != null && old != te) {
            old.func_145843_s();
        }
        te.onLoad();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tiles.remove(pos);
        if (te != null) {
            te.func_145843_s();
        }
    }

    /**
     * Always loaded here; Minecraft checks the chunk.
     */
    public boolean func_175667_e(BlockPos pos) { return true; }
    public void func_175646_b(BlockPos pos, TileEntity te) { }
    /**
     * Minecraft passes this to its world listeners; here nothing happens.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }

    /**
     * Minecraft derives this from the six neighbours' signals.
     */
    public int func_175687_A(BlockPos pos) {
        Integer p = power.get(pos);
        return p == null ? 0 : p;
    }

    public boolean func_72935_r() { return day; }

    // Sky is visible when no block is set at or above pos in its column.
    public boolean func_175678_i(BlockPos pos) {
        // Any block blocks the sky here, even glass, which Minecraft's height map ignores.
        for (BlockPos p : states.keySet()) {
            if (p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p() && p.func_177956_o() >= pos.func_177956_o()) {
                return false;
            }
        }
        return true;
    }

    public long func_82737_E() { return time; }

    // Host tick: counts the time, ticks every ITickable tile still loaded and every entity, then posts the world tick event.
    public void func_72835_b() {
        time++;
        for (TileEntity te : new ArrayList<>(tiles.values())) {
            if (te instanceof ITickable && !te.func_145837_r()) {
                ((ITickable) te).func_73660_a();
            }
        }
        for (Entity e : new ArrayList<>(entities)) {
            e.func_70071_h_();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(this));
    }

    public boolean func_72838_d(Entity entity) { return entities.add(entity); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply((T) e))) {
                found.add((T) e);
            }
        }
        return found;
    }

    /**
     * Unlike Minecraft, spectators are not filtered out.
     */
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) { return func_175647_a(Entity.class, box, e -> e != except); }
}
