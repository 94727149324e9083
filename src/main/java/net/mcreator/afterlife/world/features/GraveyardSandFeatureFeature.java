/*
 * Graveyard variant using the graveyard_sand template with the same placement.
 */
package net.mcreator.afterlife.world.features;

public class GraveyardSandFeatureFeature extends GraveyardFeatureFeature {
	public GraveyardSandFeatureFeature() {
		super("graveyard_sand");
	}
}
