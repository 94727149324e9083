// Stand-in for Minecraft 1.20.1's ClientboundPlayerAbilitiesPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<Object> {
	/**
	 * Copies no ability flags here.
	 */
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {}
}
