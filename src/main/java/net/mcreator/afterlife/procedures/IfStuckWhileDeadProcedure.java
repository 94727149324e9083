/*
 * Runs on every player tick to let a player whose Death score is 1 return to spawn by holding
 * sneak, and to show occasional hints while that player is not sneaking. The tick handler forwards
 * only the END phase to execute, which counts sneaking ticks in the WoWDeathTimer objective. At 10
 * the player gets a prompt, and at 100 the player is teleported to the SpawnX, SpawnY and SpawnZ
 * scores, after first switching dimension when standing in either of two dimensions; the count
 * resets at 110 or whenever sneaking stops. All state lives in scoreboard objectives, the
 * player-variables capability and a game rule.
 */
package net.mcreator.afterlife.procedures;

import javax.annotation.Nullable;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.init.AfterlifeModGameRules;
import net.mcreator.afterlife.network.AfterlifeModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration on the Forge event bus is what makes onPlayerTick run.
 */
@Mod.EventBusSubscriber
public class IfStuckWhileDeadProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END means each tick event advances the counter once rather than once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the private body never reads the event, so passing
	 * null changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Counting only happens while sneaking with Death at 1. Each anonymous getScore helper
		// returns 0 when the objective does not exist, without creating it.
		if ((entity.m_6144_()) && (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("Death", entity)) == (1)) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("WoWDeathTimer");
				if (_so == null)
					_so = _sc.m_83436_("WoWDeathTimer", ObjectiveCriteria.f_83588_, Component.m_237113_("WoWDeathTimer"), ObjectiveCriteria.RenderType.INTEGER);
				// Adds one per tick, so a missing objective is created and set to 0 + 1 = 1 on the
				// first sneaking tick.
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("WoWDeathTimer", entity)) + (1)));
			}
			// Testing 110 before the other thresholds makes a held sneak repeat: 1..10 prompts,
			// 100 teleports, 110 resets to 0, and the next tick starts again at 1, giving a cycle
			// of 110 ticks.
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("WoWDeathTimer", entity)) >= (110)) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("WoWDeathTimer");
					if (_so == null)
						_so = _sc.m_83436_("WoWDeathTimer", ObjectiveCriteria.f_83588_, Component.m_237113_("WoWDeathTimer"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
				}
			} else if (((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("WoWDeathTimer", entity)) == (100))
					&& (entity.m_9236_().m_46472_() == Level.f_46428_)) {
				{
					Entity _ent = entity;
					// Moves the entity, then for a server player also teleports through its
					// connection, passing the entity's own two rotation angles so its facing stays
					// as it was.
					_ent.m_6021_((new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("SpawnX", entity)), (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("SpawnY", entity)), (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("SpawnZ", entity)));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("SpawnX", entity)), (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("SpawnY", entity)), (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("SpawnZ", entity)), _ent.m_146908_(), _ent.m_146909_());
				}
				// On the server, playing with a null player sends the sound to every nearby
				// player, this one included; on the client it plays only locally. The arguments
				// are volume 50 and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate"))), SoundSource.BLOCKS, 50, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate"))), SoundSource.BLOCKS, 50, 1, false);
					}
				}
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("WoWDeathTimer", entity)) == (10)) {
				// Reached once per cycle when the count hits exactly 10; the prompt goes out and
				// the Cancel objective is set to 0, being created if absent.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Keep sneaking to go back to your spawn"), true);
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("Cancel");
					if (_so == null)
						_so = _sc.m_83436_("Cancel", ObjectiveCriteria.f_83588_, Component.m_237113_("Cancel"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
				}
			} else if (((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("WoWDeathTimer", entity)) == (100))
					&& ((entity.m_9236_().m_46472_() == Level.f_46429_) || (entity.m_9236_().m_46472_() == Level.f_46430_))) {
				// For the two other dimension keys, the player is first moved into the key the
				// previous branch requires, keeping the current coordinates and rotation, and then
				// teleported to the spawn scores below.
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.m_9236_().m_46472_() == destinationType) {
						return;
					}
					// If the target level is not loaded, the switch is skipped but the spawn
					// teleport below still runs in the current level.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// Around the level switch, the player is sent a game event, then its
						// abilities and each active effect are sent again, and finally a level
						// event; the numeric arguments are passed as they stand.
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					Entity _ent = entity;
					_ent.m_6021_((new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("SpawnX", entity)), (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("SpawnY", entity)), (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("SpawnZ", entity)));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("SpawnX", entity)), (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("SpawnY", entity)), (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("SpawnZ", entity)), _ent.m_146908_(), _ent.m_146909_());
				}
				{
					Entity _ent = entity;
					// Runs the stop-sound command from the entity's position with permission level
					// 4 and the entity as source, so @s targets this entity; it is skipped on the
					// client or when no server is available.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
								_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/stopsound @s");
				}
				// The delay of 10 is handed to AfterlifeMod.queueServerWork. The lambda reads the
				// entity's level and position when it runs, so after a dimension switch the sound
				// plays in the new level at the spawn coordinates.
				AfterlifeMod.queueServerWork(10, () -> {
					if ((LevelAccessor) entity.m_9236_() instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate"))), SoundSource.BLOCKS, 50, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate"))), SoundSource.BLOCKS, 50, 1, false);
						}
					}
				});
			}
		} else {
			{
				// Any tick without sneaking, or with Death other than 1, resets the count, so
				// releasing sneak even briefly makes the next attempt start from 1.
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("WoWDeathTimer");
				if (_so == null)
					_so = _sc.m_83436_("WoWDeathTimer", ObjectiveCriteria.f_83588_, Component.m_237113_("WoWDeathTimer"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
			}
		}
		// Hints run after the timer logic on the same tick, only while Death is 1, the entity is
		// not sneaking, and it is not a living entity carrying the effect f_19621_.
		if (((new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("Death", entity)) == (1)) && !entity.m_6144_() && ((!(entity instanceof LivingEntity _livEnt) || !_livEnt.m_21023_(MobEffects.f_19621_)))) {
			// The game rule is read from the world's level data. If the capability is absent, a
			// fresh PlayerVariables supplies the GiveUpOverworld value. The 0.01 roll means about
			// one hint per 100 qualifying ticks.
			if ((world.m_6106_().m_5470_().m_46207_(AfterlifeModGameRules.GIVE_UP_ENABLE))
					&& (entity.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AfterlifeModVariables.PlayerVariables()).GiveUpOverworld)
					&& ((Math.random()) < 0.01)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Press \"END\" if you can't get to your corps.."), true);
			}
			// A missing ToggleMusicWhileDead objective reads as 0, so the hint can show before
			// that objective exists; it uses its own 0.01 roll, independent of the hint above.
			if (((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("ToggleMusicWhileDead", entity)) == (0)) && ((Math.random()) < 0.01)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Press \"Delete\" to stop background music."), true);
			}
		}
	}
}
