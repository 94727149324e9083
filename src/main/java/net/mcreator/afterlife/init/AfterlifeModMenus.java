/*
 * Registers two menu types through IForgeMenuType, so each menu constructor also receives the
 * extra buffer sent when the server opens it. AfterlifeModScreens later pairs each type with a
 * screen.
 */
package net.mcreator.afterlife.init;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.world.inventory.GiveUpPotionMenu;
import net.mcreator.afterlife.world.inventory.SettingGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AfterlifeModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, AfterlifeMod.MODID);
	/**
	 * get() on these handles is valid only after menu registration, which the client-side screen
	 * pairing relies on.
	 */
	public static final RegistryObject<MenuType<SettingGuiMenu>> SETTING_GUI = REGISTRY.register("setting_gui", () -> IForgeMenuType.create(SettingGuiMenu::new));
	public static final RegistryObject<MenuType<GiveUpPotionMenu>> GIVE_UP_POTION = REGISTRY.register("give_up_potion", () -> IForgeMenuType.create(GiveUpPotionMenu::new));
}
