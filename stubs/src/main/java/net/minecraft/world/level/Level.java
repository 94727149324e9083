// Stand-in for Minecraft 1.20.1's Level: blocks in a map (air where unset), heights computed from it, and the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	private static final int MIN_Y = -64, MAX_Y = 319;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;
	private final boolean isClientSide;
	private final RegistryAccess registryAccess = new RegistryAccess();
	// stand-in: every sound played in this level, in order
	public final List<SoundEvent> playedSounds = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, LevelData levelData, boolean isClientSide) {
		this.dimension = dimension;
		this.levelData = levelData;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> m_46472_() { return dimension; }

	// the overworld goes down to y -64, the nether and the end to y 0
	public int m_141937_() { return dimension == f_46428_ ? MIN_Y : 0; }

	public abstract Scoreboard m_6188_();

	@Override
	public boolean m_5776_() { return isClientSide; }

	@Override
	public LevelData m_6106_() { return levelData; }

	@Override
	public RegistryAccess m_9598_() { return registryAccess; }

	@Override
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	// the stand-in's blocks carry no block entity
	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) { return null; }
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

	// one above the highest block that is not air, the same for every heightmap type here
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = MAX_Y; y >= MIN_Y; y--) {
			if (blocks.containsKey(new BlockPos(x, y, z)))
				return y + 1;
		}
		return MIN_Y;
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playedSounds.add(sound); }

	/**
	 * Records the sound here, while the game's server-side level plays nothing for this call.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playedSounds.add(sound);
	}
}
