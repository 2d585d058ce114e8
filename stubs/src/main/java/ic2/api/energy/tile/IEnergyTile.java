// Stand-in for IC2's ic2.api.energy.tile.IEnergyTile: a member of the energy net.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
