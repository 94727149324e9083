/*
 * Places a graveyard structure template during world generation. The column at the feature's x and
 * z is measured with the WORLD_SURFACE_WG heightmap, and
 * GraveyardAdditionalGenerationConditionProcedure decides whether that spot qualifies. Only then
 * is the template named by the subclass loaded from the afterlife namespace and placed with
 * default settings.
 */
package net.mcreator.afterlife.world.features;

import net.mcreator.afterlife.procedures.GraveyardAdditionalGenerationConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class GraveyardFeatureFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Template path under the afterlife namespace, fixed for each subclass when it is constructed.
	 */
	private final String template;

	public GraveyardFeatureFeature() {
		this("graveyard");
	}

	// the graveyards of the other biomes place their own template the same way
	protected GraveyardFeatureFeature(String template) {
		super(NoneFeatureConfiguration.f_67815_);
		this.template = template;
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		int x = context.m_159777_().m_123341_();
		int z = context.m_159777_().m_123343_();
		// The origin's own y is ignored and replaced by the surface height. In WorldTest the
		// origin has y 0, and the graveyard lands at y 70.
		int y = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z);
		// A failed condition returns false before any template is loaded or any block is changed.
		if (!GraveyardAdditionalGenerationConditionProcedure.execute(world, x, y, z))
			return false;
		StructureTemplate structure = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("afterlife", template));
		BlockPos spawnTo = new BlockPos(x, y, z);
		// The template's origin and pivot are both the surface spot, and the placement's boolean
		// becomes the feature's result. An empty template gives false even where the condition
		// holds.
		return structure.m_230328_(world, spawnTo, spawnTo, new StructurePlaceSettings(), context.m_225041_(), 2);
	}
}
