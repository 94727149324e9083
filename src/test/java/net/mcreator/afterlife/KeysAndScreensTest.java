/*
 * Presses the mod's keys and clicks its screens' widgets through Game, then checks scores,
 * commands, effects, chat and the world-saved settings. Widgets are found in the menus' static
 * guistate maps. Each test starts from a fresh Game with Steve alive.
 */
package net.mcreator.afterlife;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.afterlife.client.gui.GiveUpPotionScreen;
import net.mcreator.afterlife.client.gui.SettingGuiScreen;
import net.mcreator.afterlife.init.AfterlifeModGameRules;
import net.mcreator.afterlife.init.AfterlifeModMobEffects;
import net.mcreator.afterlife.network.AfterlifeModVariables;
import net.mcreator.afterlife.world.inventory.GiveUpPotionMenu;
import net.mcreator.afterlife.world.inventory.SettingGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class KeysAndScreensTest {
	/**
	 * GLFW key codes, named for the keys they stand for.
	 */
	static final int DELETE = 261, INSERT = 260, HOME = 268, END = 269;
	final Game game = new Game();

	AfterlifeModVariables.MapVariables settings() {
		// Settings saved with the overworld and read back by the give-up key, so writes through
		// this object change what End does.
		return AfterlifeModVariables.MapVariables.get(game.overworld);
	}

	/**
	 * Fills only the first potion box and its time, then presses End to give up.
	 */
	void giveUpWith(String potion1, String time1) {
		settings().Potion1 = potion1;
		settings().Time1 = time1;
		game.press(END);
	}

	@Test
	void endGivesUpWhereTheGhostStandsWithTheChosenEffects() {
		// Giving up as a ghost revives in place: Death goes to 0, the music stops, the Potion1
		// text runs as an effect give command, and resurrection sickness lasts Time1, here 600
		// ticks.
		game.dieAt(10.5, 64, 3.5);
		giveUpWith("minecraft:speed 30", "600");
		assertEquals(0, game.score("Death"));
		assertTrue(game.commands().containsAll(List.of("stopsound @s ambient afterlife:wowdeathmusic", "effect give @s minecraft:speed 30")));
		assertEquals(600, game.player().m_21124_(AfterlifeModMobEffects.RESURRECTION_SICKNESS.get()).m_19557_());
	}

	@Test
	void giveUpBranches() {
		// When alive, End runs no effect command. As a ghost with GIVE_UP_ENABLE off, Death stays
		// 1. With only GIVE_UP_EFFECT_ENABLE off, the ghost revives with no effects at all.
		giveUpWith("minecraft:speed 30", "600");
		assertFalse(game.commands().contains("effect give @s minecraft:speed 30"), "alive");
		game.dieAt(10.5, 64, 3.5);
		game.rule(AfterlifeModGameRules.GIVE_UP_ENABLE, false);
		game.press(END);
		assertEquals(1, game.score("Death"), "giveUpEnable off");
		game.rule(AfterlifeModGameRules.GIVE_UP_ENABLE, true);
		game.rule(AfterlifeModGameRules.GIVE_UP_EFFECT_ENABLE, false);
		game.press(END);
		assertEquals(0, game.score("Death"));
		assertTrue(game.player().m_21220_().isEmpty() && game.commands().stream().noneMatch(c -> c.startsWith("effect")), "giveUpEffectEnable off");
		game.rule(AfterlifeModGameRules.GIVE_UP_EFFECT_ENABLE, true);
		game.dieAt(10.5, 64, 3.5);
		// An empty Potion1 runs no effect command, and "soon", which is not a number, gives
		// resurrection sickness of 0 ticks.
		giveUpWith("", "soon");
		assertTrue(game.commands().stream().noneMatch(c -> c.startsWith("effect")), "empty boxes are skipped");
		assertEquals(0, game.player().m_21124_(AfterlifeModMobEffects.RESURRECTION_SICKNESS.get()).m_19557_(), "a time that is no number");
	}

	@Test
	void deleteStopsTheDeathMusicOfAGhostOnly() {
		// Pressing DELETE while alive leaves StopBM at 0. As a ghost, the same key sets it to 1
		// and stops the death music.
		game.press(DELETE);
		assertEquals(0, game.score("StopBM"));
		game.dieAt(10.5, 64, 3.5);
		game.press(DELETE);
		assertEquals(1, game.score("StopBM"));
		assertTrue(game.commands().contains("stopsound @s ambient afterlife:wowdeathmusic"));
	}

	@Test
	void homeOpensTheSettingsAndItsButtonsSetTheChoices() {
		// HOME opens SettingGuiScreen over a SettingGuiMenu. The seven clicks are female, male and
		// none, which leave DeathSoundChoice at -1; onoff1 twice, which turns the blue filter off
		// then on; and onoff twice, which turns music off then on.
		game.press(HOME);
		assertInstanceOf(SettingGuiScreen.class, Minecraft.m_91087_().f_91080_);
		assertInstanceOf(SettingGuiMenu.class, game.player().f_36096_);
		for (String button : List.of("female", "male", "none", "onoff1", "onoff1", "onoff", "onoff"))
			((Button) SettingGuiMenu.guistate.get("button:button_" + button)).m_5691_();
		assertEquals(List.of("Female death sound activated.", "Male death sound activated.", "Death sound disabled.", "Blue filter disabled.", "Blue filter activated.", "Music while dead disabled.",
				"Music while dead activated."), game.messages());
		assertEquals(-1, game.score("DeathSoundChoice"));
		((Button) SettingGuiMenu.guistate.get("button:button_onoff")).m_5691_();
		assertEquals(1, game.score("ToggleMusicWhileDead"));
		assertEquals(0, game.score("ToggleBlueFilterOnDeath"));
	}

	@Test
	void insertOpensTheGiveUpPotionSettingsAndConfirmSavesThem() {
		// INSERT opens GiveUpPotionScreen. Each box is focused, typed one character at a time
		// through the screen, and unfocused, and then confirm saves every box.
		game.press(INSERT);
		GiveUpPotionScreen screen = (GiveUpPotionScreen) Minecraft.m_91087_().f_91080_;
		for (String box : List.of("Potion1GUI:minecraft:speed 30", "Time1GUI:600")) {
			// Each entry is widgetName:text, split at its first colon so that "minecraft:speed 30"
			// keeps its own colon.
			EditBox edit = (EditBox) GiveUpPotionMenu.guistate.get("text:" + box.substring(0, box.indexOf(':')));
			edit.m_93692_(true);
			box.substring(box.indexOf(':') + 1).chars().forEach(c -> screen.m_5534_((char) c, 0));
			edit.m_93692_(false);
		}
		((Button) GiveUpPotionMenu.guistate.get("button:button_confirm")).m_5691_();
		// Potion2 and Potion3 were never typed into, so confirm stores them as empty strings.
		assertEquals(List.of("minecraft:speed 30", "", "", "600"), List.of(settings().Potion1, settings().Potion2, settings().Potion3, settings().Time1));
		assertTrue(game.messages().contains("Setting saved"));
	}

	@Test
	void resurrectionSicknessKeepsAHeldMilkBucketOnCooldown() {
		var player = game.player();
		// A milk bucket in the off hand has no cooldown until RESURRECTION_SICKNESS, lasting 200
		// ticks, is on the player. One tick after that it is on cooldown.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42455_));
		game.tick(1);
		assertFalse(player.m_36335_().m_41519_(Items.f_42455_));
		player.m_7292_(new MobEffectInstance(AfterlifeModMobEffects.RESURRECTION_SICKNESS.get(), 200, 0));
		game.tick(1);
		assertTrue(player.m_36335_().m_41519_(Items.f_42455_));
	}
}
