// Stand-in for IC2's ic2.api.energy.tile.IEnergyTile: anything the energy net holds.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
