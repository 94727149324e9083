/*
 * Loads the mod once for the whole JVM in a static block, then gives each instance its own server,
 * stone floor and player Steve. Tests act through dieAt, kill, tick, press, setScore and rule.
 * They read results back through score, commands, messages, awarded and vars, and every player
 * lookup goes to Steve by name.
 */
package net.mcreator.afterlife;

import java.util.List;

import net.mcreator.afterlife.network.AfterlifeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraftforge.fml.ModLoader;

// A world with stone at y 63 around the spawn (0 64 0) and the player Steve, with the mod loaded as the game loads it.
public class Game {
	static {
		// A load failure is rethrown as ExceptionInInitializerError, so every test touching Game
		// fails instead of running without the mod.
		try {
			ModLoader.load(AfterlifeMod.class);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel overworld = server.m_129783_();

	public Game() {
		// x and z from -20 to 20 give a 41 by 41 square of 1681 stone blocks.
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				overworld.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		server.joinPlayer("Steve");
	}

	public ServerPlayer player() {
		// The player is looked up by name on each call, so after a death it returns the respawned
		// player. DeathJobsTest relies on this with assertNotSame.
		return server.getPlayer("Steve");
	}

	// Steve dies at that spot and respawns at once
	public ServerPlayer dieAt(double x, double y, double z) {
		// Returns the player after kill, which is the respawned one, not the one that died.
		player().m_6021_(x, y, z);
		kill(player());
		return player();
	}

	public void kill(LivingEntity entity) {
		// 1000 damage is far above a player's default 20 health, so a single call kills.
		entity.m_6469_(new DamageSource(overworld.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), 1000);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	/**
	 * Sends the raw key code through the client, so the mod's key mappings react as they would in
	 * play.
	 */
	public void press(int keyCode) {
		Minecraft.m_91087_().pressKey(keyCode);
	}

	public int score(String name) {
		// A missing objective reads as 0, the same default the mod's own getScore helpers use.
		Objective objective = server.m_129896_().m_83477_(name);
		return objective == null ? 0 : server.m_129896_().m_83471_("Steve", objective).m_83400_();
	}

	public void setScore(String name, int value) {
		Objective objective = server.m_129896_().m_83477_(name);
		// A missing objective is created here with null criteria, title and render type.
		if (objective == null)
			objective = server.m_129896_().m_83436_(name, null, null, null);
		server.m_129896_().m_83471_("Steve", objective).m_83402_(value);
	}

	public void rule(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
		// Sets a boolean rule in the overworld's level-data rules, passing the server with the new
		// value.
		overworld.m_6106_().m_5470_().m_46170_(key).m_46246_(value, server);
	}

	public List<String> commands() {
		// Commands the server has run since its log was last cleared, in order. DeathJobsTest
		// clears the log directly.
		return server.m_129892_().log.stream().map(Commands.Ran::command).toList();
	}

	public List<String> messages() {
		// Messages received by the current Steve, as plain strings.
		return player().messages.stream().map(Component::getString).toList();
	}

	public boolean awarded(String advancement) {
		// Looks up afterlife:<advancement> among the server's advancements and reports whether
		// Steve's progress on it is done.
		return player().m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("afterlife", advancement))).m_8193_();
	}

	public AfterlifeModVariables.PlayerVariables vars() {
		// Gives null if the capability is absent, so a test reading a field would fail with a
		// NullPointerException.
		return player().getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
