/*
 * Stands in for one block of a multiblock and forwards work to the master tile at masterPos. This
 * covers capabilities, IC2 energy input, and Botania mana and spark calls. When no master is
 * found, each forwarding method falls back to a neutral answer such as null, zero, false or the
 * proxy's own behaviour. masterPos is saved to NBT and reaches clients through the update tag and
 * packet, which are read back by the same loader. On the server the proxy joins the IC2 energy net
 * on load and leaves it on removal or chunk unload.
 */
package unnamed;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyEmitter;
import ic2.api.energy.tile.IEnergySink;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.Optional;

import vazkii.botania.api.mana.IManaReceiver;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;

@Optional.InterfaceList({@Optional.Interface(
    modid = "botania",
    iface = "vazkii.botania.api.mana.IManaReceiver"
), @Optional.Interface(
    modid = "botania",
    iface = "vazkii.botania.api.mana.spark.ISparkAttachable"
)})
public class ProxyTileEntity extends TileEntity implements IEnergySink, IManaReceiver, ISparkAttachable {

    // Null until set or loaded; while it is null no master is resolved and every forwarding method
    // uses its fallback.
    private BlockPos masterPos;
    // Built lazily from masterPos and reset to null whenever masterPos changes, so the next lookup
    // rebuilds it.
    private CachedTileRef masterRef;
    // Tracks energy-net registration so the load and unload events are each posted at most once.
    private boolean registered = false;

    public void setMasterPos(BlockPos pos) {
        this.masterPos = pos;
        this.masterRef = null;
        this.func_70296_d();
        // Skipped while no world is attached; otherwise the current block state is passed as both
        // old and new state with flag 3.
        if (this.field_145850_b != null) {
            IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 3);
        }

    }

    public BlockPos getMasterPos() {
        return this.masterPos;
    }

    @Nullable
    private CachedTileRef getMasterRef() {
        // CachedTileRef never reports itself invalid, so a built reference is reused until
        // masterPos changes or NBT is loaded.
        if (this.masterRef != null && !this.masterRef.isInvalid()) {
            return this.masterRef;
        } else if (this.masterPos != null && this.field_145850_b != null) {
            this.masterRef = CachedTileRef.of(this.field_145850_b, this.masterPos);
            return this.masterRef;
        } else {
            // Reached only when masterRef is null, so this returns null.
            return this.masterRef;
        }
    }

    @Nullable
    public TileEntity getMasterTile() {
        CachedTileRef ref = this.getMasterRef();
        return ref != null ? ref.getTile() : null;
    }

    @Nullable
    public MultiblockMaster getMachine() {
        TileEntity tile = this.getMasterTile();
        // Null when there is no master tile or when it is not a MultiblockMaster.
        return tile instanceof MultiblockMaster ? (MultiblockMaster)tile : null;
    }

    public void pushMachineUpdate() {
        MultiblockMaster machine = this.getMachine();
        if (machine != null) {
            machine.onProxyBroken();
        }

    }

    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        TileEntity master = this.getMasterTile();
        // A capability counts as present if the master reports it; otherwise the proxy's own
        // answer is used.
        return master != null && master.hasCapability(capability, facing) ? true : super.hasCapability(capability, facing);
    }

    @Nullable
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        TileEntity master = this.getMasterTile();
        if (master != null) {
            // A non-null result from the master wins; a null one falls through to the proxy's own
            // capabilities.
            T result = master.getCapability(capability, facing);
            if (result != null) {
                return result;
            }
        }

        return super.getCapability(capability, facing);
    }

    public boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing side) {
        // Energy is accepted from any emitter and any side, but only while a MultiblockMaster is
        // found.
        return this.getMachine() != null;
    }

    public int getSinkTier() {
        MultiblockMaster machine = this.getMachine();
        return machine != null ? machine.getTier() : 1;
    }

    @Nullable
    private Energy getMasterEnergy() {
        TileEntity master = this.getMasterTile();
        // Only a master that is a TileEntityBlock can supply an Energy component.
        return master instanceof TileEntityBlock ? ((TileEntityBlock) master).getComponent(Energy.class) : null;
    }

    public double getDemandedEnergy() {
        Energy energy = this.getMasterEnergy();
        // Demand mirrors the master's free storage, so it drops to zero once storage is full or
        // the master is missing.
        return energy != null ? energy.getFreeEnergy() : 0;
    }

    public double injectEnergy(EnumFacing directionFrom, double amount, double voltage) {
        Energy energy = this.getMasterEnergy();
        // Without an Energy component, the whole amount is returned as unused.
        if (energy == null) {
            return amount;
        }
        // Stores only what fits and returns the rest: with 32 EU offered and 10 free, 10 is stored
        // and 22 is returned.
        double accepted = Math.min(amount, energy.getFreeEnergy());
        energy.addEnergy(accepted);
        return amount - accepted;
    }

    public void onLoad() {
        super.onLoad();
        // Posts the IC2 load event only when the world's field_72995_K flag is false and the proxy
        // is not yet registered.
        if (!this.field_145850_b.field_72995_K && !this.registered) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            this.registered = true;
        }

    }

    public void func_145843_s() {
        // Removal and chunk unload share this guard, so whichever comes first posts the unload
        // event and the other skips it.
        if (!this.field_145850_b.field_72995_K && this.registered) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            this.registered = false;
        }

        super.func_145843_s();
    }

    public void onChunkUnload() {
        if (!this.field_145850_b.field_72995_K && this.registered) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            this.registered = false;
        }

        super.onChunkUnload();
    }

    @Optional.Method(modid = "botania")
    public boolean isFull() {
        TileEntity master = this.getMasterTile();
        // Reports full whenever the master is missing or is not a mana receiver.
        return !(master instanceof IManaReceiver) || ((IManaReceiver)master).isFull();
    }

    @Optional.Method(modid = "botania")
    public void recieveMana(int mana) {
        TileEntity tile = this.getMasterTile();
        if (tile instanceof IManaReceiver) {
            ((IManaReceiver)tile).recieveMana(mana);
        }

    }

    @Optional.Method(modid = "botania")
    public boolean canRecieveManaFromBursts() {
        TileEntity master = this.getMasterTile();
        return master instanceof IManaReceiver && ((IManaReceiver)master).canRecieveManaFromBursts();
    }

    @Optional.Method(modid = "botania")
    public int getCurrentMana() {
        TileEntity master = this.getMasterTile();
        return master instanceof IManaReceiver ? ((IManaReceiver)master).getCurrentMana() : 0;
    }

    @Optional.Method(modid = "botania")
    public boolean canAttachSpark(ItemStack stack) {
        TileEntity master = this.getMasterTile();
        return master instanceof ISparkAttachable && ((ISparkAttachable)master).canAttachSpark(stack);
    }

    @Optional.Method(modid = "botania")
    public void attachSpark(ISparkEntity entity) {
        TileEntity master = this.getMasterTile();
        if (master instanceof ISparkAttachable) {
            ((ISparkAttachable)master).attachSpark(entity);
        }

    }

    @Optional.Method(modid = "botania")
    public int getAvailableSpaceForMana() {
        TileEntity master = this.getMasterTile();
        return master instanceof ISparkAttachable ? ((ISparkAttachable)master).getAvailableSpaceForMana() : 0;
    }

    @Optional.Method(modid = "botania")
    public ISparkEntity getAttachedSpark() {
        TileEntity master = this.getMasterTile();
        return master instanceof ISparkAttachable ? ((ISparkAttachable)master).getAttachedSpark() : null;
    }

    @Optional.Method(modid = "botania")
    public boolean areIncomingTranfersDone() {
        TileEntity master = this.getMasterTile();
        return !(master instanceof ISparkAttachable) || ((ISparkAttachable)master).areIncomingTranfersDone();
    }

    @Optional.Method(modid = "botania")
    public BlockPos getProxyPos(BlockPos currentPos) {
        // Returns masterPos even when no master tile is found there; the proxy's own position is
        // used only when masterPos is null.
        return this.masterPos != null ? this.masterPos : currentPos;
    }

    @Optional.Method(modid = "botania")
    public BlockPos getPositionForSpark(BlockPos currentPos, EntityPlayer player, ItemStack stack, EnumFacing facing) {
        TileEntity master = this.getMasterTile();
        // The master is asked with its own func_174877_v value rather than currentPos. currentPos
        // comes back unchanged when the master cannot take sparks.
        return master instanceof ISparkAttachable ? ((ISparkAttachable)master).getPositionForSpark(master.func_174877_v(), player, stack, facing) : currentPos;
    }

    @Nonnull
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // masterPos is stored as a single long, and the key is left out when masterPos is null.
        if (this.masterPos != null) {
            compound.func_74772_a("masterPos", this.masterPos.func_177986_g());
        }

        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A missing key keeps the current masterPos; a present one replaces it and drops the
        // cached reference.
        if (compound.func_74764_b("masterPos")) {
            this.masterPos = BlockPos.func_177969_a(compound.func_74763_f("masterPos"));
            this.masterRef = null;
        }

    }

    @Nonnull
    public NBTTagCompound func_189517_E_() {
        // The update tag is the full save data, so clients receive masterPos.
        return this.func_189515_b(new NBTTagCompound());
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        // Client sync reuses the NBT loader for the initial tag and for later packets alike.
        this.func_145839_a(packet.func_148857_g());
    }

}
