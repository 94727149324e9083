// Stand-in for Minecraft 1.20.1's MinecraftServer (the integrated server of a single-player game): overworld, nether and end,
// one scoreboard, the command log, advancements, the players; joining, ticking and respawning are stand-in controls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final LevelData levelData = new LevelData();
	private final Scoreboard scoreboard = new Scoreboard();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Map<String, PlayerAdvancements> playerAdvancements = new HashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();

	public MinecraftServer() {
		for (ResourceKey<Level> dimension : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
			levels.put(dimension, new ServerLevel(this, dimension, levelData));
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
	public Scoreboard m_129896_() { return scoreboard; }
	public Commands m_129892_() { return commands; }
	public ServerAdvancementManager m_129889_() { return advancements; }

	// stand-in: a player's advancement progress, kept by name as the game keeps it by player
	public PlayerAdvancements advancementsOf(String playerName) { return playerAdvancements.computeIfAbsent(playerName, name -> new PlayerAdvancements()); }

	// stand-in: the players online now
	public List<ServerPlayer> players() { return List.copyOf(players); }

	// stand-in: a player of that name joins at the world spawn; the single-player client takes it as its own
	public ServerPlayer joinPlayer(String name) {
		ServerPlayer player = new ServerPlayer(this, m_129783_(), name);
		// New players are always placed at the centre of the spawn block here; the game spreads
		// them within the spawnRadius game rule.
		player.m_6021_(levelData.m_6789_() + 0.5, levelData.m_6527_(), levelData.m_6526_() + 0.5);
		players.add(player);
		Minecraft.m_91087_().joinWorld(this, player);
		return player;
	}

	// stand-in: one server tick, with the tick events Forge posts
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
		for (ServerPlayer player : players()) {
			if (players.contains(player))
				player.m_8119_();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
	}

	// stand-in: the respawn the game does at once under doImmediateRespawn: a new player of the same name at its
	// respawn position or the world spawn, game mode kept, then PlayerEvent.Clone
	public ServerPlayer respawn(ServerPlayer old) {
		players.remove(old);
		BlockPos respawn = old.m_8961_();
		ServerLevel level = respawn != null ? m_129880_(old.m_8963_()) : m_129783_();
		BlockPos pos = respawn != null ? respawn : new BlockPos(levelData.m_6789_(), levelData.m_6527_(), levelData.m_6526_());
		ServerPlayer player = new ServerPlayer(this, level, old.m_6302_());
		player.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		player.m_9158_(old.m_8963_(), respawn, 0, false, false);
		player.m_143403_(old.f_8941_.m_9290_());
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		return player;
	}

	// stand-in: the online player of that name
	@Nullable
	public ServerPlayer getPlayer(String name) { return players.stream().filter(p -> p.m_6302_().equals(name)).findFirst().orElse(null); }
}
