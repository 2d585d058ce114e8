/*
 * Holds a world and a position and looks the tile entity up again on every getTile call, so no
 * tile is kept between calls.
 */
package unnamed;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CachedTileRef {
    private final World world;
    private final BlockPos pos;
    public CachedTileRef(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public TileEntity getTile() {
        return this.world.func_175625_s(this.pos);
    }

    public static CachedTileRef of(World world, BlockPos pos) {
        return new CachedTileRef(world, pos);
    }
    /**
     * Always false, so any holder keeps a reference it has built until it replaces it itself.
     */
    public boolean isInvalid() {
        return false;
    }
    public World getWorld() {
        return this.world;
    }
    public BlockPos getPos() {
        return this.pos;
    }
}
