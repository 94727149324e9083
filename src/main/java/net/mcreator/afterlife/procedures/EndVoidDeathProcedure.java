/*
 * Runs at the end of every player tick and acts on entities at y 1 or below in dimension
 * Level.f_46430_. Two checks run in order. If the Death score is 1, the player is sent to
 * Level.f_46428_ and then to its respawn point. If health is 5 or less, it is sent to the
 * coordinates in the SpawnX, SpawnY and SpawnZ scores and is damaged ten ticks later. Both checks
 * use the same dimension-change sequence. The second re-reads the entity's level and height, so an
 * entity the first one moved does not match again.
 */
package net.mcreator.afterlife.procedures;

import javax.annotation.Nullable;

import net.mcreator.afterlife.AfterlifeMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EndVoidDeathProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work happens once per player tick instead of
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_9236_().m_46472_() == Level.f_46430_) {
			if (entity.m_20186_() <= 1) {
				// The anonymous helper reads the entity's score in the named objective and yields
				// 0 when that objective does not exist, so a missing Death objective never passes
				// this check.
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("Death", entity) == 1) {
					// The dimension change runs only for a server player on the server side. It
					// sends a game event packet and moves the player into the destination level,
					// keeping the same coordinates and rotation. It then resends abilities, each
					// active effect and a level event, keeping the client in step.
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
						ResourceKey<Level> _destinationType = Level.f_46428_;
						// Returning here skips everything after it, including the second check.
						if (_serverPlayer.m_9236_().m_46472_() == _destinationType)
							return;
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(_destinationType);
						// If the destination level is not available, the player stays in its level
						// but is still teleported below.
						if (nextLevel != null) {
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Each coordinate uses the player's respawn position only when a respawn
					// position is set and the player's respawn dimension equals the level it is in
					// now, which after the move is the destination. Otherwise the world spawn from
					// level data is used, and non-players get 0. For example, a respawn point at
					// (10, 70, -4) in the destination lands the player there; with none set it
					// lands on world spawn.
					entity.m_6021_(entity instanceof ServerPlayer _plr
							&& !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0, entity instanceof ServerPlayer _plr
										&& !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null ? _plr.m_8961_().m_123342_() : _plr.m_9236_().m_6106_().m_6527_() : 0,
							entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null ? _plr.m_8961_().m_123343_() : _plr.m_9236_().m_6106_().m_6526_() : 0);
					// Sends the same coordinates through the connection with the current rotation,
					// so a server player's client is moved too.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity instanceof ServerPlayer _plr
								&& !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0),
								(entity instanceof ServerPlayer _plr
										&& !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null ? _plr.m_8961_().m_123342_() : _plr.m_9236_().m_6106_().m_6527_() : 0),
								(entity instanceof ServerPlayer _plr
										&& !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null ? _plr.m_8961_().m_123343_() : _plr.m_9236_().m_6106_().m_6526_() : 0),
								(entity.m_146908_()), (entity.m_146909_()));
				}
			}
		}
		// Evaluated again after the first block, so a player already moved out of this dimension
		// or above y 1 is skipped here.
		if (entity.m_9236_().m_46472_() == Level.f_46430_) {
			if (entity.m_20186_() <= 1) {
				// Health 5 or less passes, and an entity that is not living gives -1 and always
				// passes. For example, a player at 4 health qualifies and one at 6 does not.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 5) {
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
						ResourceKey<Level> _destinationType = Level.f_46428_;
						if (_serverPlayer.m_9236_().m_46472_() == _destinationType)
							return;
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(_destinationType);
						if (nextLevel != null) {
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Target coordinates come from the SpawnX, SpawnY and SpawnZ scores, each 0
					// when its objective is missing. With only SpawnX set to 100, the entity goes
					// to (100, 0, 0).
					entity.m_6021_((new Object() {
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
					if (entity instanceof ServerPlayer _serverPlayer)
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
						}.getScore("SpawnZ", entity)), (entity.m_146908_()), (entity.m_146909_()));
					// Ten ticks later the entity takes 99 damage of type DamageTypes.f_268724_.
					// The type is looked up through the registry access of the world passed in,
					// which is the level from before any move.
					AfterlifeMod.queueServerWork(10, () -> {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), 99);
					});
				}
			}
		}
	}
}
