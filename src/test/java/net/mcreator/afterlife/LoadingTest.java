/*
 * Checks in a single test that loading the mod registers its content under the afterlife namespace
 * and wires the client. That covers blocks, items, sounds, mob effects, menu types and features by
 * id, creative tab contents, default rule values, the four key mappings in order, menu screen
 * factories and network messages.
 */
package net.mcreator.afterlife;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.afterlife.client.gui.GiveUpPotionScreen;
import net.mcreator.afterlife.client.gui.SettingGuiScreen;
import net.mcreator.afterlife.init.AfterlifeModGameRules;
import net.mcreator.afterlife.init.AfterlifeModItems;
import net.mcreator.afterlife.init.AfterlifeModMenus;
import net.mcreator.afterlife.network.*;
import net.mcreator.afterlife.world.inventory.GiveUpPotionMenu;
import net.mcreator.afterlife.world.inventory.SettingGuiMenu;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@Test
	void theModLoadsItsRegistriesTabsRulesKeysScreensAndMessages() {
		// Building a Game runs the static mod load and provides a level whose rules can be read.
		Game game = new Game();
		for (String id : List.of("death_block", "spirit_block"))
			assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("afterlife", id)));
		for (String id : List.of("death_block", "spirit_block", "spirit_item"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("afterlife", id)));
		for (String id : List.of("wowhumandeath", "wowfemalehumandeath", "wowguiopen", "wowdeathmusic"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("afterlife", id)));
		for (String id : List.of("dead", "resurrection_sickness", "nearbybody"))
			assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("afterlife", id)));
		for (String id : List.of("setting_gui", "give_up_potion"))
			assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("afterlife", id)));
		for (String id : List.of("graveyard_feature", "graveyard_snow_feature", "graveyard_sand_feature", "graveyard_red_sand_feature"))
			assertNotNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation("afterlife", id)));
		// These two tabs are compared as exact one-item lists, so any extra item added to either
		// tab fails the test.
		assertEquals(List.of(AfterlifeModItems.DEATH_BLOCK.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256776_).stream().map(ItemStack::m_41720_).toList());
		assertEquals(List.of(AfterlifeModItems.SPIRIT_BLOCK.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256869_).stream().map(ItemStack::m_41720_).toList());
		// A new world starts with CORPSY at 1 and GIVE_UP_ENABLE on.
		assertEquals(1, game.overworld.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSY));
		assertTrue(game.overworld.m_6106_().m_5470_().m_46207_(AfterlifeModGameRules.GIVE_UP_ENABLE));
		// The mappings are compared as an ordered list, so reordering their registration fails the
		// test even with the same four keys.
		assertEquals(List.of("key.afterlife.key_stop_bm", "key.afterlife.key_give_up", "key.afterlife.key_setting_gui", "key.afterlife.key_give_up_potion_setting"),
				Minecraft.m_91087_().keyMappings.stream().map(KeyMapping::m_90860_).toList());
		Inventory inventory = Minecraft.m_91087_().f_91074_.m_150109_();
		// Menus built with null extra data keep position 0 0 0. Each factory must return the
		// matching screen class.
		assertInstanceOf(SettingGuiScreen.class, MenuScreens.create(AfterlifeModMenus.SETTING_GUI.get(), new SettingGuiMenu(1, inventory, null), inventory, null));
		assertInstanceOf(GiveUpPotionScreen.class, MenuScreens.create(AfterlifeModMenus.GIVE_UP_POTION.get(), new GiveUpPotionMenu(2, inventory, null), inventory, null));
		// containsAll passes even if more messages than these eight are registered.
		assertTrue(AfterlifeMod.PACKET_HANDLER.registeredMessages().containsAll(List.of(KeyStopBMMessage.class, KeyGiveUpMessage.class, KeySettingGuiMessage.class, KeyGiveUpPotionSettingMessage.class,
				SettingGuiButtonMessage.class, GiveUpPotionButtonMessage.class, AfterlifeModVariables.PlayerVariablesSyncMessage.class, AfterlifeModVariables.SavedDataSyncMessage.class)));
	}
}
