/*
 * Holds the mod's two stores of state and keeps them in sync: PlayerVariables, attached to every
 * player as a capability and saved with it, and MapVariables, saved once per world. Each store
 * writes itself to an NBT compound, and that same compound is used both for saving and for the
 * sync messages, so a field must be added to both the write and the read to survive either. Server
 * code changes a field and then calls syncPlayerVariables or syncData. The handlers on the
 * receiving side copy the data into the player's capability or into the client copy of
 * MapVariables.
 */
package net.mcreator.afterlife.network;

import java.util.function.Supplier;

import net.mcreator.afterlife.AfterlifeMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AfterlifeModVariables {
	/**
	 * Runs during common setup and registers the two sync messages, taking the next two channel
	 * ids from AfterlifeMod.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		AfterlifeMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		AfterlifeMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Reviving the old entity makes its capability readable again; otherwise the lookup
			// falls back to a new PlayerVariables and the respawned player would start with
			// defaults.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies by writing to NBT and reading it back, so the clone keeps its own object and
			// only the field values carry over.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * Five string fields shared by the whole world; a field that was never set holds the empty
	 * string.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "afterlife_mapvars";
		public String Potion1 = "";
		public String Potion2 = "";
		public String Potion3 = "";
		public String Time1 = "";
		public String WhoIsDeath = "";

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Must read exactly the keys that m_7176_ writes; a key that is written but not read is
		 * lost on the next load or sync.
		 */
		public void read(CompoundTag nbt) {
			Potion1 = nbt.m_128461_("Potion1");
			Potion2 = nbt.m_128461_("Potion2");
			Potion3 = nbt.m_128461_("Potion3");
			Time1 = nbt.m_128461_("Time1");
			WhoIsDeath = nbt.m_128461_("WhoIsDeath");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("Potion1", Potion1);
			nbt.m_128359_("Potion2", Potion2);
			nbt.m_128359_("Potion3", Potion3);
			nbt.m_128359_("Time1", Time1);
			nbt.m_128359_("WhoIsDeath", WhoIsDeath);
			return nbt;
		}

		/**
		 * Call after changing a field; when world is a Level that passes the side check, the whole
		 * object is sent to all players through PacketDistributor.ALL.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				AfterlifeMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The copy that get returns off the server; each SavedDataSyncMessage that arrives
		 * replaces it whole.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On a server the data lives in the storage of the one level fetched through the server,
		 * whatever level world is, so every dimension sees the same object; a new one is made when
		 * nothing is stored under DATA_NAME.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decodes by reading a compound from the buffer and loading a fresh MapVariables from
			// it, the reverse of buffer.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap runs through enqueueWork on the main thread rather than the network thread,
			// so readers of clientSide see the new object on their own thread.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider, one per player entity, under the id
			// afterlife:player_variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("afterlife", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Hands out the single playerVariables object for PLAYER_VARIABLES_CAPABILITY only; a
			// request for any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Defaults are 0 for the numbers and true for GiveUpOverworld; a player keeps these until
	 * saved data is read into them.
	 */
	public static class PlayerVariables {
		public double DeadX = 0;
		public double DeadY = 0;
		public double DeadZ = 0;
		public double DeathCount = 0;
		public boolean GiveUpOverworld = true;

		/**
		 * Sends only to that one player; any entity that isn't a ServerPlayer is ignored.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				AfterlifeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("DeadX", DeadX);
			nbt.m_128347_("DeadY", DeadY);
			nbt.m_128347_("DeadZ", DeadZ);
			nbt.m_128347_("DeathCount", DeathCount);
			nbt.m_128379_("GiveUpOverworld", GiveUpOverworld);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag, as writeNBT returns; any other tag type throws
			// ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			DeadX = nbt.m_128459_("DeadX");
			DeadY = nbt.m_128459_("DeadY");
			DeadZ = nbt.m_128459_("DeadZ");
			DeathCount = nbt.m_128459_("DeathCount");
			GiveUpOverworld = nbt.m_128471_("GiveUpOverworld");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decodes into a fresh PlayerVariables, so a received message never shares its object
			// with a live capability.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Copies the values into the capability of the player reached through the Minecraft
			// instance; if that player has none, they go into a throwaway object and are dropped.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT()));
			context.setPacketHandled(true);
		}
	}
}
