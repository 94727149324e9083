// Stand-in for Forge 47's PacketDistributor.
package net.minecraftforge.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) { return new PacketTarget(input.get()); }
	public PacketTarget noArg() { return new PacketTarget(null); }

	public static class PacketTarget {
		@Nullable
		private final Object player;
		PacketTarget(@Nullable Object player) { this.player = player; }

		// stand-in: whether the client's player is among the targets
		public boolean reachesClient() {
			var client = Minecraft.m_91087_().f_91074_;
			return client != null && (player == null || ((ServerPlayer) player).m_6302_().equals(client.m_6302_()));
		}
	}
}
