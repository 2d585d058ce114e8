package unnamed;

import dev.jalrevio.ic2plus.machines.FeHandler;

import ic2.core.block.reactor.container.ContainerNuclearReactor;
import ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The Nuclear RFactor: an IC2 electric reactor whose output leaves as RF.
 */
public class NuclearReactorRfTile extends TileEntityNuclearReactorElectric implements RfOutputSource {
    private final List<FeHandler.TileHolder> tileHolders = new ArrayList<>();

    // Each tick the reactor's EU/t leaves as RF (FE_PER_EU per EU) to the FE neighbours; what they leave is lost.
    @Override
    protected void updateEntityServer() {
        super.updateEntityServer();
        FeHandler.findNeighbours(this, tileHolders);
        FeHandler.push(tileHolders, (int) getRfOutput());
    }

    // No EU leaves, neither from the reactor nor through a chamber.
    @Override
    public double getOfferedEnergy() {
        return 0;
    }

    @Override
    public double getRfOutput() {
        return getReactorEUEnergyOutput() * FeHandler.FE_PER_EU;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
        return new NuclearReactorRfGui(new ContainerNuclearReactor(player, this));
    }
}
