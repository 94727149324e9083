/*
 * Graveyard variant using the graveyard_snow template with the same placement.
 */
package net.mcreator.afterlife.world.features;

public class GraveyardSnowFeatureFeature extends GraveyardFeatureFeature {
	public GraveyardSnowFeatureFeature() {
		super("graveyard_snow");
	}
}
