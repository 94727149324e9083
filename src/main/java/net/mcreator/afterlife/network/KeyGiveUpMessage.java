/*
 * Tells the server a give-up key was pressed; type 0 runs KeyGiveUpOnKeyPressedProcedure for the
 * sender in its own level. The two ints travel in the order type then pressedms, and registration
 * happens during common setup like the other messages.
 */
package net.mcreator.afterlife.network;

import java.util.function.Supplier;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.procedures.KeyGiveUpOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyGiveUpMessage {
	/**
	 * type 0 is the only value pressAction acts on; other values do nothing.
	 */
	int type, pressedms;

	public KeyGiveUpMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public KeyGiveUpMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeyGiveUpMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeyGiveUpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the main thread through enqueueWork, with context.getSender() as the player.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// world is the sender's level, from which the procedure reads game rules and map
		// variables.
		Level world = entity.m_9236_();
		if (type == 0) {
			KeyGiveUpOnKeyPressedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AfterlifeMod.addNetworkMessage(KeyGiveUpMessage.class, KeyGiveUpMessage::buffer, KeyGiveUpMessage::new, KeyGiveUpMessage::handler);
	}
}
