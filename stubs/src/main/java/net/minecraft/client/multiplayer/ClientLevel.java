// Stand-in for Minecraft 1.20.1's ClientLevel: the client's copy of a level, with its own scoreboard.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;

public class ClientLevel extends Level {
	private final Scoreboard scoreboard = new Scoreboard();

	public ClientLevel(ResourceKey<Level> dimension) { super(dimension, new LevelData(), true); }

	@Override
	public Scoreboard m_6188_() { return scoreboard; }

	@Override
	public MinecraftServer m_7654_() { return null; }
}
