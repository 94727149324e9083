// Stand-in for Forge 47's SimpleChannel, in process: each message is encoded into a FriendlyByteBuf and decoded before
// its handler runs; client to server the sender is the server player, server to client the handler runs for the client.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> messages = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is ignored, so a second registration of a class replaces the first.
		messages.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		Minecraft minecraft = Minecraft.m_91087_();
		deliver(message, minecraft.m_91092_().getPlayer(minecraft.f_91074_.m_6302_()));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Nothing is delivered when the target misses the client's player.
		if (target.reachesClient())
			deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, @Nullable ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) messages.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buffer);
		M decoded = codec.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler.accept(decoded, () -> context);
	}

	// stand-in: the message types registered on this channel
	public Set<Class<?>> registeredMessages() { return messages.keySet(); }
}
