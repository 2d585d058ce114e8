// Stand-in for IC2's ic2.api.energy.tile.IExplosionPowerOverride: a tile's say in its overload explosion.
package ic2.api.energy.tile;

public interface IExplosionPowerOverride {
	boolean shouldExplode();

	float getExplosionPower(int tier, float defaultPower);
}
