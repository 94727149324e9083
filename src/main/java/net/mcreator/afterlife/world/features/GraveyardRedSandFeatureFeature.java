/*
 * Graveyard variant that places the graveyard_red_sand template using the shared surface logic.
 */
package net.mcreator.afterlife.world.features;

public class GraveyardRedSandFeatureFeature extends GraveyardFeatureFeature {
	public GraveyardRedSandFeatureFeature() {
		super("graveyard_red_sand");
	}
}
