/*
 * Defines four client-only key bindings and registers them on the mod bus. Each binding overrides
 * the key-state setter to detect a press edge. On that edge it sends a message packet to the
 * server and also runs the same message's pressAction locally. A nested game-bus listener polls
 * all four bindings every client tick while no screen is open.
 */
package net.mcreator.afterlife.init;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.network.KeyGiveUpMessage;
import net.mcreator.afterlife.network.KeyGiveUpPotionSettingMessage;
import net.mcreator.afterlife.network.KeySettingGuiMessage;
import net.mcreator.afterlife.network.KeyStopBMMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AfterlifeModKeyMappings {
	// Each mapping sends its message once when the key goes from released to pressed
	public static final KeyMapping KEY_STOP_BM = new KeyMapping("key.afterlife.key_stop_bm", 261, "key.categories.misc") {
		// Per-binding memory of the last state passed in. Holding the key fires only once: false
		// then true fires, but true then true does not.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The superclass call runs first, so the binding's own pressed state still updates
			// whether or not the edge fires.
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AfterlifeMod.PACKET_HANDLER.sendToServer(new KeyStopBMMessage(0, 0));
				KeyStopBMMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, including releases, so the next press counts as a new edge.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEY_GIVE_UP = new KeyMapping("key.afterlife.key_give_up", 269, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AfterlifeMod.PACKET_HANDLER.sendToServer(new KeyGiveUpMessage(0, 0));
				KeyGiveUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEY_SETTING_GUI = new KeyMapping("key.afterlife.key_setting_gui", 268, "key.categories.ui") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AfterlifeMod.PACKET_HANDLER.sendToServer(new KeySettingGuiMessage(0, 0));
				KeySettingGuiMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEY_GIVE_UP_POTION_SETTING = new KeyMapping("key.afterlife.key_give_up_potion_setting", 260, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AfterlifeMod.PACKET_HANDLER.sendToServer(new KeyGiveUpPotionSettingMessage(0, 0));
				KeyGiveUpPotionSettingMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Runs once on the mod bus; a mapping left out here would not show up in the controls screen.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEY_STOP_BM);
		event.register(KEY_GIVE_UP);
		event.register(KEY_SETTING_GUI);
		event.register(KEY_GIVE_UP_POTION_SETTING);
	}

	/**
	 * This class is nested because client tick events are posted on the game event bus, while the
	 * outer class listens on the mod bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Key states are only polled while no screen is open
			if (Minecraft.m_91087_().f_91080_ == null) {
				KEY_STOP_BM.m_90859_();
				KEY_GIVE_UP.m_90859_();
				KEY_SETTING_GUI.m_90859_();
				KEY_GIVE_UP_POTION_SETTING.m_90859_();
			}
		}
	}
}
