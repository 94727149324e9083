/*
 * Carries a settings-screen button press to the server and maps it to one of five procedures, one
 * per button id from 0 to 4. The button id and three coordinates are encoded as four ints and
 * decoded in the same order. The handler queues the action on the main thread with the sending
 * player.
 */
package net.mcreator.afterlife.network;

import java.util.function.Supplier;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.procedures.FemaleHumanDeathChoiceCommandExecutedProcedure;
import net.mcreator.afterlife.procedures.HumanDeathChoiceCommandExecutedProcedure;
import net.mcreator.afterlife.procedures.NoDeathSoundChoiceCommandExecutedProcedure;
import net.mcreator.afterlife.procedures.ToggleBlueFilterOnDeadCommandExecutedProcedure;
import net.mcreator.afterlife.procedures.ToggleMusicWhileDeadCommandExecutedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SettingGuiButtonMessage {
	/**
	 * buttonID picks the procedure; the coordinates travel along with it in every message.
	 */
	private final int buttonID, x, y, z;

	public SettingGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SettingGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SettingGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SettingGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Each id is tested on its own, but because the ids differ, at most one branch runs: 2, for
	 * example, runs only NoDeathSoundChoiceCommandExecutedProcedure, and ids outside 0 to 4 do
	 * nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			HumanDeathChoiceCommandExecutedProcedure.execute(entity);
		}
		if (buttonID == 1) {
			FemaleHumanDeathChoiceCommandExecutedProcedure.execute(entity);
		}
		if (buttonID == 2) {
			NoDeathSoundChoiceCommandExecutedProcedure.execute(entity);
		}
		if (buttonID == 3) {
			ToggleBlueFilterOnDeadCommandExecutedProcedure.execute(entity);
		}
		if (buttonID == 4) {
			ToggleMusicWhileDeadCommandExecutedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered in common setup; ids on the channel follow the order of all such calls.
		AfterlifeMod.addNetworkMessage(SettingGuiButtonMessage.class, SettingGuiButtonMessage::buffer, SettingGuiButtonMessage::new, SettingGuiButtonMessage::handler);
	}
}
