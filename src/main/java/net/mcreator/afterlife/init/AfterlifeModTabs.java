/*
 * Places the mod's two blocks into existing vanilla creative tabs as those tabs are built. The
 * REGISTRY field is there for mod-owned tabs but holds no entries in this class.
 */
package net.mcreator.afterlife.init;

import net.mcreator.afterlife.AfterlifeMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AfterlifeModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, AfterlifeMod.MODID);

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so each check matches one tab; comparing keys with ==
		// works because resource keys are interned.
		if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			tabData.m_246326_(AfterlifeModBlocks.DEATH_BLOCK.get().m_5456_());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(AfterlifeModBlocks.SPIRIT_BLOCK.get().m_5456_());
		}
	}
}
