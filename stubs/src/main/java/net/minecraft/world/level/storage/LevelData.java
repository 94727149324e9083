// Stand-in for Minecraft 1.20.1's LevelData.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules = new GameRules();
	/**
	 * Fixed spawn; Minecraft reads it from the world.
	 */
	private final BlockPos spawn = new BlockPos(0, 64, 0);

	public int m_6789_() { return spawn.m_123341_(); }
	public int m_6527_() { return spawn.m_123342_(); }
	public int m_6526_() { return spawn.m_123343_(); }
	public GameRules m_5470_() { return gameRules; }
}
