// Stand-in for GeckoLib 3's software.bernie.geckolib3.geo.render.built.GeoModel: a built model; holds nothing (models are no-ops).
package software.bernie.geckolib3.geo.render.built;

public class GeoModel {
}
