// Stand-in for IC2's ic2.api.upgrade.UpgradableProperty: the kinds of upgrade a machine takes (addons add more with EnumHelper).
package ic2.api.upgrade;

public enum UpgradableProperty {
	Processing, Augmentable, RedstoneSensitive, Transformer, EnergyStorage, ItemConsuming, ItemProducing, FluidProducing
}
