/*
 * Registers four graveyard world-generation features under the mod's namespace, one per registry
 * name, each created by its class's no-argument constructor when feature registration runs. The
 * RegistryObject fields are the handles other code uses to reach the live Feature instances once
 * registration is done.
 */
package net.mcreator.afterlife.init;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.world.features.GraveyardFeatureFeature;
import net.mcreator.afterlife.world.features.GraveyardRedSandFeatureFeature;
import net.mcreator.afterlife.world.features.GraveyardSandFeatureFeature;
import net.mcreator.afterlife.world.features.GraveyardSnowFeatureFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class AfterlifeModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, AfterlifeMod.MODID);
	/**
	 * The Feature<?> wildcard lets entries with different configuration types share one registry
	 * and one field type.
	 */
	public static final RegistryObject<Feature<?>> GRAVEYARD_SNOW_FEATURE = REGISTRY.register("graveyard_snow_feature", GraveyardSnowFeatureFeature::new);
	public static final RegistryObject<Feature<?>> GRAVEYARD_FEATURE = REGISTRY.register("graveyard_feature", GraveyardFeatureFeature::new);
	public static final RegistryObject<Feature<?>> GRAVEYARD_SAND_FEATURE = REGISTRY.register("graveyard_sand_feature", GraveyardSandFeatureFeature::new);
	public static final RegistryObject<Feature<?>> GRAVEYARD_RED_SAND_FEATURE = REGISTRY.register("graveyard_red_sand_feature", GraveyardRedSandFeatureFeature::new);
}
