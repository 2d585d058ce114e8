// Stand-in for IC2's ic2.api.energy.tile.IExplosionPowerOverride: overload explosion settings.
package ic2.api.energy.tile;

public interface IExplosionPowerOverride {
	boolean shouldExplode();

	float getExplosionPower(int tier, float defaultPower);
}
