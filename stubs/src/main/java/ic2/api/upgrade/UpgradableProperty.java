// Stand-in for IC2's ic2.api.upgrade.UpgradableProperty: upgrade kinds.
package ic2.api.upgrade;

public enum UpgradableProperty {
	Processing, Augmentable, RedstoneSensitive, Transformer, EnergyStorage, ItemConsuming, ItemProducing, FluidProducing
}
