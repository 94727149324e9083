/*
 * Pairs each registered menu type with its screen constructor during client setup, so opening that
 * menu shows the matching screen.
 */
package net.mcreator.afterlife.init;

import net.mcreator.afterlife.client.gui.GiveUpPotionScreen;
import net.mcreator.afterlife.client.gui.SettingGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AfterlifeModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the pairing to the main thread, because client setup handlers can run
		// off it.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(AfterlifeModMenus.SETTING_GUI.get(), SettingGuiScreen::new);
			MenuScreens.m_96206_(AfterlifeModMenus.GIVE_UP_POTION.get(), GiveUpPotionScreen::new);
		});
	}
}
