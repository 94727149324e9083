// Stand-in for Minecraft 1.20.1's Minecraft (the client): its player, level, screen and key mappings; joining,
// pressing a key and ticking are stand-in controls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public final Font f_91062_ = new Font();
	// stand-in for Options.keyMappings: what RegisterKeyMappingsEvent registered
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	@Nullable
	public LocalPlayer f_91074_;
	@Nullable
	public ClientLevel f_91073_;
	@Nullable
	public Screen f_91080_;
	@Nullable
	private MinecraftServer singleplayerServer;
	public static Minecraft m_91087_() { return instance; }

	@Nullable
	public MinecraftServer m_91092_() { return singleplayerServer; }

	/**
	 * The new screen always gets a fixed 427 by 240 size here, where the game uses the window's
	 * scaled GUI size.
	 */
	public void m_91152_(@Nullable Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	// stand-in: the client joins its integrated server as that player
	public void joinWorld(MinecraftServer server, ServerPlayer player) {
		singleplayerServer = server;
		f_91073_ = new ClientLevel(player.m_9236_().m_46472_());
		f_91074_ = new LocalPlayer(f_91073_, player.m_6302_());
		f_91080_ = null;
	}

	// stand-in: the key with that GLFW code goes down (one click) and up again
	public void pressKey(int keyCode) {
		for (KeyMapping mapping : keyMappings) {
			if (mapping.key == keyCode) {
				mapping.clickCount++;
				mapping.m_7249_(true);
				mapping.m_7249_(false);
			}
		}
	}

	/**
	 * This tick only posts the two tick events; the game's tick also runs the screen, level and
	 * player between them.
	 */
	public void m_91398_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
