/*
 * Drives deaths, ticks and sneaking through Game, then checks the scores, player variables,
 * commands, sounds, advancements and blocks the death handling leaves behind. Each test gets a
 * fresh Game, so Steve starts alive on the stone floor near spawn. dieAt kills and respawns him,
 * and tick advances the server so delayed work can be caught on the exact tick it lands.
 */
package net.mcreator.afterlife;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.afterlife.init.AfterlifeModBlocks;
import net.mcreator.afterlife.init.AfterlifeModGameRules;
import net.mcreator.afterlife.init.AfterlifeModMobEffects;
import net.mcreator.afterlife.init.AfterlifeModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

class DeathJobsTest {
	final Game game = new Game();

	/**
	 * Block type at a spot in the overworld, used to find the corpse.
	 */
	Block blockAt(int x, int y, int z) {
		return game.overworld.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	@Test
	void deathMarksTheGhostAndLaysTheCorpseTenTicksLater() {
		ServerPlayer ghost = game.dieAt(10.5, 64, 3.5);
		assertEquals(1, game.score("Death"));
		// The sum alone only shows that x and z add to 0, and the next line pins y at 64.
		assertEquals(0 + 64 + 0, game.score("SpawnX") + game.score("SpawnY") + game.score("SpawnZ"));
		assertEquals(64, game.score("SpawnY"));
		assertEquals(1, game.vars().DeathCount);
		assertEquals(10.5, game.vars().DeadX);
		assertEquals(3.5, game.vars().DeadZ);
		assertTrue(game.awarded("first_dead"));
		assertFalse(game.awarded("so_many_death_later"));
		assertTrue(game.commands().containsAll(java.util.List.of("gamerule doImmediateRespawn true", "playsound afterlife:wowdeathmusic ambient @s ~ ~ ~ 1 1 1")));
		assertEquals(java.util.List.of(AfterlifeModSounds.WOWHUMANDEATH.get()), game.overworld.playedSounds);
		assertEquals(0.5, ghost.m_20185_());
		// The corpse cell 10 64 3 is the floor of the death spot. It is still air after 9 ticks
		// and holds DEATH_BLOCK after the 10th.
		game.tick(9);
		assertEquals(Blocks.f_50016_, blockAt(10, 64, 3));
		game.tick(1);
		assertEquals(AfterlifeModBlocks.DEATH_BLOCK.get(), blockAt(10, 64, 3));
	}

	@Test
	void deathBranches() {
		game.dieAt(10.5, 64, 3.5);
		// With the corpse cell taken, the corpse goes one block higher, to y 65.
		game.overworld.m_7731_(new BlockPos(10, 64, 3), Blocks.f_50069_.m_49966_(), 3);
		game.tick(10);
		assertEquals(AfterlifeModBlocks.DEATH_BLOCK.get(), blockAt(10, 65, 3), "the spot taken: corpsY higher");
		// DeathSoundChoice -1 mutes the death sound, and ToggleMusicWhileDead 1 keeps the music
		// playsound command from running.
		game.setScore("DeathSoundChoice", -1);
		game.setScore("ToggleMusicWhileDead", 1);
		// DeathCount 18 becomes 19 with the next death, short of so_many_death_later. The death
		// after it makes 20 and earns it.
		game.vars().DeathCount = 18;
		game.overworld.playedSounds.clear();
		game.server.m_129892_().log.clear();
		game.dieAt(5.5, 64, 5.5);
		assertTrue(game.overworld.playedSounds.isEmpty());
		assertFalse(game.commands().contains("playsound afterlife:wowdeathmusic ambient @s ~ ~ ~ 1 1 1"));
		assertFalse(game.awarded("so_many_death_later"));
		game.setScore("DeathSoundChoice", 1);
		game.dieAt(5.5, 64, 5.5);
		assertEquals(AfterlifeModSounds.WOWFEMALEHUMANDEATH.get(), game.overworld.playedSounds.get(0));
		assertTrue(game.awarded("so_many_death_later"), "the 20th death");
		// Death is reset before each of the next deaths, so each assertion sees only whether that
		// one death set it.
		game.setScore("Death", 0);
		// y -30 is still handled in the overworld, whose floor is at -64.
		game.dieAt(5.5, -30, 5.5);
		assertEquals(1, game.score("Death"), "the overworld goes down to y -64");
		game.setScore("Death", 0);
		// A death in the end at y 0.5 is not handled. DeathCount stays at 21, counting 18 plus the
		// three overworld deaths above.
		game.player().m_8999_(game.server.m_129880_(Level.f_46430_), 5.5, 0.5, 5.5, 0, 0);
		game.kill(game.player());
		assertEquals(0, game.score("Death"), "a death below y 1 in the end is not handled");
		assertEquals(21, game.vars().DeathCount);
	}

	@Test
	void xpOnDeathKeepsTheLevelAndClearsTheOrbsFourTicksLater() {
		// With XPONDEATH on, level 7 is saved in XpLevelOnDeath, and the orb-clearing kill command
		// shows up on tick 4, not tick 3.
		game.rule(AfterlifeModGameRules.XPONDEATH, true);
		game.player().f_36078_ = 7;
		game.dieAt(3.5, 64, 3.5);
		assertEquals(7, game.score("XpLevelOnDeath"));
		game.tick(3);
		assertFalse(game.commands().contains("kill @e[type=minecraft:experience_orb,distance=..2,limit=4]"));
		game.tick(1);
		assertTrue(game.commands().contains("kill @e[type=minecraft:experience_orb,distance=..2,limit=4]"));
	}

	@Test
	void noDeathClearsXpWhileTheRuleIsOff() {
		game.player().f_36078_ = 7;
		game.dieAt(3.5, 64, 3.5);
		assertEquals(0, game.score("XpLevelOnDeath"));
		// A mob named Zombie also dies, but even after 4 ticks no orb clearing runs while the rule
		// is off.
		game.kill(new LivingEntity(game.overworld) {
			public Component m_7755_() { return Component.m_237113_("Zombie"); }
		});
		game.tick(4);
		assertFalse(game.commands().contains("kill @e[type=minecraft:experience_orb,distance=..2,limit=4]"), "a mob keeps its orbs");
	}

	@Test
	void theGhostNearItsCorpseSeesTheGuiAndRevivesBySneaking() {
		// The ghost respawns at x 0.5, about 9.5 blocks from the corpse at 10 64 3, so it lacks
		// NEARBYBODY. At 8.5 it is close enough, and within 3 ticks it gets the effect and the
		// GUI-open sound.
		ServerPlayer ghost = game.dieAt(10.5, 64, 3.5);
		game.tick(1);
		assertFalse(ghost.m_21023_(AfterlifeModMobEffects.NEARBYBODY.get()), "far from the corpse");
		ghost.m_6021_(8.5, 64, 3.5);
		game.tick(3);
		assertTrue(ghost.m_21023_(AfterlifeModMobEffects.NEARBYBODY.get()));
		assertTrue(game.commands().contains("playsound afterlife:wowguiopen master @s"));
		// One tick of sneaking next to the corpse revives: Death goes back to 0, first_revive is
		// granted and the death music is stopped.
		ghost.m_20260_(true);
		game.tick(1);
		assertEquals(0, game.score("Death"));
		assertTrue(game.awarded("first_revive"));
		assertTrue(game.commands().contains("stopsound @s ambient afterlife:wowdeathmusic"));
	}

	@Test
	void theGhostRevivesAtAGraveyardWithPenalties() {
		ServerPlayer ghost = game.dieAt(15.5, 64, 3.5);
		// The ghost died at 15.5, so its corpse is far away. A block placed at 3 64 2 near spawn
		// makes it a graveyard spot, and Death stays 1 until the ghost sneaks.
		game.overworld.m_7731_(new BlockPos(3, 64, 2), Blocks.f_50729_.m_49966_(), 3);
		game.tick(1);
		assertTrue(game.messages().contains("You will revive with some penalties if you do it there. Sneak to revive"));
		assertEquals(1, game.score("Death"));
		ghost.m_20260_(true);
		game.tick(1);
		assertEquals(0, game.score("Death"));
		assertTrue(game.awarded("first_graveyard_respawn"));
		// Reviving there gives four effects, each lasting 12000 ticks.
		for (var effect : java.util.List.of(MobEffects.f_19613_, MobEffects.f_19599_, MobEffects.f_19597_, AfterlifeModMobEffects.RESURRECTION_SICKNESS.get()))
			assertEquals(12000, ghost.m_21124_(effect).m_19557_());
	}

	@Test
	void aStuckGhostSneakingHundredTicksGoesBackToSpawn() {
		// Far from both corpse and graveyard, the ghost must sneak for 100 unbroken ticks. Fifty
		// ticks and then a release reset WoWDeathTimer to 0.
		ServerPlayer ghost = game.dieAt(10.5, 64, 3.5);
		ghost.m_6021_(30.5, 64, 30.5);
		ghost.m_20260_(true);
		game.tick(50);
		ghost.m_20260_(false);
		game.tick(1);
		assertEquals(0, game.score("WoWDeathTimer"), "the timer starts again when sneaking stops");
		ghost.m_20260_(true);
		// The count restarts: after 10 ticks the hint appears, after 99 the ghost is still at
		// 30.5, and on the 100th it is at spawn with the beacon sound.
		game.tick(10);
		assertTrue(game.messages().contains("Keep sneaking to go back to your spawn"));
		game.tick(89);
		assertEquals(30.5, ghost.m_20185_());
		game.tick(1);
		assertEquals(0 + 64 + 0, ghost.m_20185_() + ghost.m_20186_() + ghost.m_20189_());
		assertTrue(game.overworld.playedSounds.contains(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate"))));
	}

	@Test
	void aStuckGhostInTheNetherGoesBackToTheOverworldSpawn() {
		// Sneaking for 100 ticks in the nether brings the ghost to the overworld at y 64 with a
		// plain stopsound. Of the ticks that follow, 8 play nothing and the 9th plays the beacon
		// sound.
		ServerPlayer ghost = game.dieAt(10.5, 64, 3.5);
		ghost.m_8999_(game.server.m_129880_(Level.f_46429_), 30.5, 64, 30.5, 0, 0);
		ghost.m_20260_(true);
		game.tick(100);
		assertEquals(Level.f_46428_, ghost.m_9236_().m_46472_());
		assertEquals(64, ghost.m_20186_());
		assertTrue(game.commands().contains("stopsound @s"));
		game.overworld.playedSounds.clear();
		game.tick(8);
		assertTrue(game.overworld.playedSounds.isEmpty());
		game.tick(1);
		assertEquals(1, game.overworld.playedSounds.size(), "the beacon sound 10 ticks later, where the ghost arrived");
	}

	@Test
	void aGhostFallingIntoTheEndVoidGoesToTheOverworld() {
		// A ghost moved into the end at y 0.5 is back in the overworld at y 64 after a single
		// tick.
		ServerPlayer ghost = game.dieAt(10.5, 64, 3.5);
		ghost.m_8999_(game.server.m_129880_(Level.f_46430_), 5.5, 0.5, 5.5, 0, 0);
		game.tick(1);
		assertEquals(Level.f_46428_, ghost.m_9236_().m_46472_());
		assertEquals(64, ghost.m_20186_());
	}

	@Test
	void aLivingPlayerLowOnHealthInTheEndVoidDiesAtSpawnTenTicksLater() {
		// A living player with 4 health in the end at y 0.5 is moved to the overworld at y 64 on
		// the first tick. The player object is unchanged for 9 ticks and replaced by a respawned
		// one on the 10th, with Death 1 and DeathCount 2.
		game.dieAt(10.5, 64, 3.5);
		game.setScore("Death", 0);
		ServerPlayer player = game.player();
		player.m_21153_(4);
		player.m_8999_(game.server.m_129880_(Level.f_46430_), 5.5, 0.5, 5.5, 0, 0);
		game.tick(1);
		assertEquals(Level.f_46428_, player.m_9236_().m_46472_());
		assertEquals(64, player.m_20186_());
		game.tick(8);
		assertSame(player, game.player());
		game.tick(1);
		assertNotSame(player, game.player());
		assertEquals(1, game.score("Death"));
		assertEquals(2, game.vars().DeathCount);
	}
}
