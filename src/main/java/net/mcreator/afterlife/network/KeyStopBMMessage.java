/*
 * Relays a key press to the server, where type 0 runs KeyStopBMOnKeyPressedProcedure on the
 * sending player; unlike the other key messages it passes neither level nor position. The fields
 * travel as two ints, type then pressedms.
 */
package net.mcreator.afterlife.network;

import java.util.function.Supplier;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.procedures.KeyStopBMOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyStopBMMessage {
	int type, pressedms;

	public KeyStopBMMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the same order that buffer writes; changing one order without the other swaps the
	 * fields.
	 */
	public KeyStopBMMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeyStopBMMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeyStopBMMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is taken from the context inside the queued work, on the main thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 does anything.
		if (type == 0) {
			KeyStopBMOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AfterlifeMod.addNetworkMessage(KeyStopBMMessage.class, KeyStopBMMessage::buffer, KeyStopBMMessage::new, KeyStopBMMessage::handler);
	}
}
