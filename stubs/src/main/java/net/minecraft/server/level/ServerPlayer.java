// Stand-in for Minecraft 1.20.1's ServerPlayer: game mode, respawn position, advancements, connection, and the
// messages shown to it; its death is followed at once by the respawn.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	@Nullable
	private BlockPos respawnPosition;
	// stand-in: every message shown to the player, in order
	public final List<Component> messages = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	@Nullable
	public BlockPos m_8961_() { return respawnPosition; }
	public ResourceKey<Level> m_8963_() { return respawnDimension; }

	/**
	 * Angle, forced and sendMessage are ignored, whereas the game stores the first two and can
	 * tell the player the spawn was set.
	 */
	public void m_9158_(ResourceKey<Level> dimension, @Nullable BlockPos position, float angle, boolean forced, boolean sendMessage) {
		this.respawnDimension = position == null ? Level.f_46428_ : dimension;
		this.respawnPosition = position;
	}

	public PlayerAdvancements m_8960_() { return f_8924_.advancementsOf(m_6302_()); }

	/**
	 * Only swaps the mode, whereas the game also posts a Forge event that can cancel it, updates
	 * abilities and tells clients.
	 */
	public boolean m_143403_(GameType gameMode) {
		if (f_8941_.gameModeForPlayer == gameMode)
			return false;
		f_8941_.gameModeForPlayer = gameMode;
		return true;
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		setLevel(level);
		m_6021_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		f_8924_.respawn(this);
	}
}
