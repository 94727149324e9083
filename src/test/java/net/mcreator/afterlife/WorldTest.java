/*
 * Tests the spirit item and the graveyard features against a Game world. The spirit item is used
 * with the player's yaw set to -90. The features are placed at origin 0 0 0 after blocks are
 * planted into their templates by hand.
 */
package net.mcreator.afterlife;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.afterlife.init.AfterlifeModFeatures;
import net.mcreator.afterlife.init.AfterlifeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

class WorldTest {
	final Game game = new Game();

	void rightClickSpiritItem() {
		ItemStack stack = new ItemStack(AfterlifeModItems.SPIRIT_ITEM.get());
		game.player().m_21008_(InteractionHand.MAIN_HAND, stack);
		// Yaw -90 faces positive x, so one step takes x from 0.5 to 1.5.
		game.player().m_146922_(-90);
		stack.m_41682_(game.player().m_9236_(), game.player(), InteractionHand.MAIN_HAND);
	}

	@Test
	void aGhostRightClickingTheSpiritItemStepsTheWayItFaces() {
		// While alive the item does nothing. As a ghost at spawn, it moves the player to x 1.5 and
		// lifts it to y 64.1.
		rightClickSpiritItem();
		assertEquals(0.5, game.player().m_20185_(), "alive");
		game.dieAt(10.5, 64, 3.5);
		rightClickSpiritItem();
		assertEquals(1.5, game.player().m_20185_());
		assertEquals(64.1, game.player().m_20186_(), 1e-9);
	}

	@SuppressWarnings("unchecked")
	boolean place(Object feature) {
		// The origin's y of 0 does not matter, since the feature takes y from the surface
		// heightmap.
		return ((Feature<NoneFeatureConfiguration>) feature).m_142674_(new FeaturePlaceContext<>(game.overworld, RandomSource.m_216327_(), new BlockPos(0, 0, 0), NoneFeatureConfiguration.f_67816_));
	}

	@Test
	void aGraveyardIsPlacedOnlyWhereItsConditionHolds() {
		// Plants one block at the origin of the graveyard and graveyard_snow templates. The sand
		// template stays empty.
		for (String template : new String[]{"graveyard", "graveyard_snow"})
			game.overworld.m_215082_().m_230359_(new ResourceLocation("afterlife", template)).blocks.put(BlockPos.f_121853_, Blocks.f_50729_.m_49966_());
		// Stone from y 64 to 69 over -15 to 15 raises the surface to 70. With no taller block 15
		// blocks away, placement fails and 0 70 0 stays air.
		for (int x = -15; x <= 15; x++)
			for (int z = -15; z <= 15; z++)
				for (int y = 64; y <= 69; y++)
					game.overworld.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
		assertFalse(place(AfterlifeModFeatures.GRAVEYARD_FEATURE.get()), "flat ground: no rise 15 blocks away");
		assertEquals(Blocks.f_50016_, game.overworld.m_8055_(new BlockPos(0, 70, 0)).m_60734_());
		// One block at y 70, 15 blocks out in each of the four directions, makes the condition
		// hold, and the planted block lands at 0 70 0.
		for (BlockPos rise : new BlockPos[]{new BlockPos(15, 70, 0), new BlockPos(-15, 70, 0), new BlockPos(0, 70, 15), new BlockPos(0, 70, -15)})
			game.overworld.m_7731_(rise, Blocks.f_50069_.m_49966_(), 3);
		assertTrue(place(AfterlifeModFeatures.GRAVEYARD_FEATURE.get()));
		assertEquals(Blocks.f_50729_, game.overworld.m_8055_(new BlockPos(0, 70, 0)).m_60734_());
		// With the spot cleared, the snow variant places there too. The sand variant passes the
		// same condition, but its empty template gives false.
		game.overworld.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50016_.m_49966_(), 3);
		assertTrue(place(AfterlifeModFeatures.GRAVEYARD_SNOW_FEATURE.get()));
		assertFalse(place(AfterlifeModFeatures.GRAVEYARD_SAND_FEATURE.get()), "its own template, empty here");
	}
}
