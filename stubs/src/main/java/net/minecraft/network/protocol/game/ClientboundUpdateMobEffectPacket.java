// Stand-in for Minecraft 1.20.1's ClientboundUpdateMobEffectPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket implements Packet<Object> {
	/**
	 * Stores neither id nor effect.
	 */
	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect) {}
}
