// Stand-in for IC2's ic2.core.block.reactor.container.ContainerNuclearReactor: the reactor container.
package ic2.core.block.reactor.container;

import ic2.core.ContainerFullInv;
import ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.slot.SlotInvSlot;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerNuclearReactor extends ContainerFullInv<TileEntityNuclearReactorElectric> {
	public ContainerNuclearReactor(EntityPlayer player, TileEntityNuclearReactorElectric reactor) {
		super(player, reactor, 212, 243);
		for (int y = 0; y < 6; y++) {
			for (int x = 0; x < reactor.getReactorSize(); x++) {
				func_75146_a(new SlotInvSlot(reactor.reactorSlot, y * 9 + x, 26 + 18 * x, 25 + 18 * y));
			}
		}
	}
}
