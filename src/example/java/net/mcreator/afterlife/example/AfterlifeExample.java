/*
 * Drives the mod through a scripted run: loads AfterlifeMod, builds a server, lays a 41 by 41
 * layer of blocks at y 63 in the overworld, joins one player, kills it, ticks, moves it one block
 * and sets it sneaking, printing the state after each step. The static tick counter is shared by
 * run and show, so each printout carries the running tick total. At the end it prints every
 * command the server ran and every sound played.
 */
package net.mcreator.afterlife.example;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.init.AfterlifeModBlocks;
import net.mcreator.afterlife.network.AfterlifeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraftforge.fml.ModLoader;

// Plays the game's part: loads the mod, joins one player, lets it die, walks the ghost back to its corpse and sneaks.
public class AfterlifeExample {
	/**
	 * Shared by run and show; main assigns it before either is called, so neither may run before
	 * that.
	 */
	private static MinecraftServer server;
	/**
	 * Running total across all run calls: show prints 0 before any run, then 10, 13 and 14 after
	 * the three runs in main.
	 */
	private static int tick;

	public static void main(String[] args) throws Exception {
		ModLoader.load(AfterlifeMod.class);
		server = new MinecraftServer();
		ServerLevel overworld = server.m_129783_();
		// x and z both run from -20 to 20 inclusive, which gives 41 values each and 1681
		// positions, all at y 63, one below the height the player is placed at.
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				overworld.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = server.joinPlayer("Steve");
		player.m_6021_(10.5, 64, 3.5);
		show("Steve joins and walks to 10.5 64 3.5");
		// 100 damage is dealt once; the next show labels this as the death, and the ticks that
		// follow let queued server work run.
		player.m_6469_(new DamageSource(overworld.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), 100);
		show("Steve dies there");
		run(10, "the server ticks 10 times");
		// The player is looked up again by name rather than reusing player, since the entity after
		// death may be a different object; x goes from 10.5 to 9.5, next to the block position 10
		// 64 3 that show checks.
		server.getPlayer("Steve").m_6021_(9.5, 64, 3.5);
		run(3, "the ghost walks back to its corpse");
		server.getPlayer("Steve").m_20260_(true);
		run(1, "the ghost sneaks");
		System.out.println("commands run: " + server.m_129892_().log.stream().map(ran -> ran.command()).toList());
		System.out.println("sounds played: " + overworld.playedSounds);
	}

	/**
	 * Advances tick once per server tick, so the printed tick is the total across all calls.
	 */
	private static void run(int ticks, String what) {
		for (int i = 0; i < ticks; i++, tick++)
			server.tickServer();
		show(what);
	}

	private static void show(String what) {
		ServerPlayer player = server.getPlayer("Steve");
		StringBuilder scores = new StringBuilder();
		for (String name : new String[]{"Death", "SpawnX", "SpawnY", "SpawnZ", "WoWGuiPopUp"}) {
			Objective objective = server.m_129896_().m_83477_(name);
			// A missing objective prints 0 without a lookup, so scores that were never created
			// read as 0.
			scores.append(name).append('=').append(objective == null ? 0 : server.m_129896_().m_83471_("Steve", objective).m_83400_()).append(' ');
		}
		AfterlifeModVariables.PlayerVariables vars = player.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Prints afterlife:death_block only when the block at 10 64 3 is the mod's death block;
		// any other block prints air.
		System.out.printf("[tick %d] %s%n  at %.1f %.1f %.1f  %s DeathCount=%.0f%n  corpse block at 10 64 3: %s%n  effects: %s%n", tick, what, player.m_20185_(), player.m_20186_(), player.m_20189_(), scores, vars.DeathCount,
				server.m_129783_().m_8055_(new BlockPos(10, 64, 3)).m_60734_() == AfterlifeModBlocks.DEATH_BLOCK.get() ? "afterlife:death_block" : "air",
				player.m_21220_().stream().map(AfterlifeExample::effect).toList());
	}

	private static String effect(MobEffectInstance effect) {
		// Joins the effect's key string (as NearbybodyMobEffect overrides it) with the value
		// labelled ticks.
		return effect.m_19544_().m_19481_() + " " + effect.m_19557_() + " ticks";
	}
}
