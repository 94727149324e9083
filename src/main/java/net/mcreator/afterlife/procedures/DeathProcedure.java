/*
 * Reacts to a living entity's death. The nested GlobalTrigger handler packs the dying entity, its
 * level and its coordinates into a map and passes it to executeProcedure, which acts only for
 * players above a height threshold. For such a player it stores the death coordinates and an
 * incremented death count in the player capability, sets immediate respawn, grants advancements
 * and writes death and return-point scores. It also plays a death sound and death music chosen by
 * scoreboard settings. Finally it registers a one-shot server tick listener that, ten ticks later,
 * places the death block near the death spot, shifted by the corpse game rules, and tags it with
 * the player's name.
 */
package net.mcreator.afterlife.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.init.AfterlifeModBlocks;
import net.mcreator.afterlife.init.AfterlifeModGameRules;
import net.mcreator.afterlife.network.AfterlifeModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class DeathProcedure {

	/**
	 * Expects the keys world, x, y, z and entity. A missing key logs a warning and returns, while
	 * a key that is present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency world for procedure Death!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency x for procedure Death!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency y for procedure Death!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency z for procedure Death!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency entity for procedure Death!");
			return;
		}
		LevelAccessor world = (LevelAccessor) dependencies.get("world");
		// Each coordinate may be a boxed Integer, which is widened to double; any other type must
		// be a Double, or the cast throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Only players whose current m_20186_ value is at least one above the level's m_141937_
		// get any of the handling below. That is the same call the trigger stores as y. Every
		// other death does nothing here.
		if (entity instanceof Player && entity.m_20186_() >= entity.m_9236_().m_141937_() + 1) {
			{
				// If the capability is absent, ifPresent skips the write; syncPlayerVariables is
				// called only after all three fields are set.
				entity.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DeadX = x;
					capability.DeadY = y;
					capability.DeadZ = z;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The read falls back to a fresh PlayerVariables when the capability is missing,
				// so the count starts from that default. For example, a player with 4 stored
				// deaths gets 5 written back.
				double _setval = ((new Object() {
					public double getValue(Entity entity, String tag) {
						return entity
								.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AfterlifeModVariables.PlayerVariables()).DeathCount;
					}
				}.getValue(entity, "")) + 1);
				entity.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DeathCount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs through the server's command dispatcher with a source at the death coordinates
			// and permission level 4. The game rule stays set for the whole world after this first
			// qualifying death.
			if (world instanceof ServerLevel) {
				((Level) world).m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, (ServerLevel) world, 4, "", Component.m_237113_(""),
								((Level) world).m_7654_(), null).m_81324_(),
						("/gamerule doImmediateRespawn true"));
			}
			// The count is read again after the increment above, so this advancement fires only on
			// exactly the twentieth recorded death; counts past 20 never match.
			if (new Object() {
				public double getValue(Entity entity, String tag) {
					return entity
							.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AfterlifeModVariables.PlayerVariables()).DeathCount;
				}
			}.getValue(entity, "") == 20) {
				if (entity instanceof ServerPlayer) {
					// Awards each criterion still open, which completes the advancement; progress
					// that is already done is left alone.
					Advancement _adv = ((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("afterlife:so_many_death_later"));
					AdvancementProgress _ap = ((ServerPlayer) entity).m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							((ServerPlayer) entity).m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (entity instanceof ServerPlayer) {
				// Reached on every qualifying death, but only the first one has any effect,
				// because completed progress is skipped.
				Advancement _adv = ((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("afterlife:first_dead"));
				AdvancementProgress _ap = ((ServerPlayer) entity).m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						((ServerPlayer) entity).m_8960_().m_135988_(_adv, criteria);
				}
			}
			// marks the death, and keeps where the ghost goes back to when stuck: the respawn position in this dimension, else the world spawn
			if (entity instanceof ServerPlayer _plr) {
				// Falls back to the level data's three spawn fields when the player's m_8963_
				// differs from this level's m_46472_ or when m_8961_ is null.
				BlockPos _spawn = _plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null ? _plr.m_8961_()
						: new BlockPos(_plr.m_9236_().m_6106_().m_6789_(), _plr.m_9236_().m_6106_().m_6527_(), _plr.m_9236_().m_6106_().m_6526_());
				String[] _names = {"Death", "SpawnX", "SpawnY", "SpawnZ"};
				int[] _values = {1, _spawn.m_123341_(), _spawn.m_123342_(), _spawn.m_123343_()};
				Scoreboard _sc = _plr.m_9236_().m_6188_();
				// Each objective is created on first use with criteria f_83588_ and integer
				// display, then the player's score is set under their scoreboard name. Death is
				// set to 1 rather than incremented.
				for (int _i = 0; _i < _names.length; _i++) {
					Objective _so = _sc.m_83477_(_names[_i]);
					if (_so == null)
						_so = _sc.m_83436_(_names[_i], ObjectiveCriteria.f_83588_, Component.m_237113_(_names[_i]), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_plr.m_6302_(), _so).m_83402_(_values[_i]);
				}
			}
			// Returns 0 when the objective does not exist, so an unset DeathSoundChoice plays the
			// male sound and an unset ToggleMusicWhileDead still lets the music play.
			var _scores = new Object() {
				public int getScore(String score, Entity _ent) {
					Objective _so = _ent.m_9236_().m_6188_().m_83477_(score);
					return _so == null ? 0 : _ent.m_9236_().m_6188_().m_83471_(_ent.m_6302_(), _so).m_83400_();
				}
			};
			// DeathSoundChoice: 0 male, 1 female, -1 no death sound
			int _deathSoundChoice = _scores.getScore("DeathSoundChoice", entity);
			// Any value other than 1 or -1, such as 5, also picks the male sound.
			String _deathSound = _deathSoundChoice == 1 ? "afterlife:wowfemalehumandeath" : "afterlife:wowhumandeath";
			// On a server-side Level the sound goes through m_5594_ with a null player at the
			// truncated block position; otherwise m_7785_ receives the exact coordinates.
			if (_deathSoundChoice != -1 && world instanceof Level && !world.m_5776_()) {
				((Level) world).m_5594_(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(_deathSound)), SoundSource.NEUTRAL, 1, 1);
			} else if (_deathSoundChoice != -1) {
				((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(_deathSound)),
						SoundSource.NEUTRAL, 1, 1, false);
			}
			// the death music plays unless ToggleMusicWhileDead is 1
			if (_scores.getScore("ToggleMusicWhileDead", entity) != 1 && !entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "playsound afterlife:wowdeathmusic ambient @s ~ ~ ~ 1 1 1");
			// Waits the given number of server ticks, then places the death block offset by the corpse game rules
			new Object() {
				// Counts END-phase server ticks since registration.
				private int ticks = 0;
				// Stored as a float and compared with the int counter; start(world, 10) makes run
				// fire on the tenth END phase.
				private float waitTicks;
				// This field shadows the captured world local, so inside run both world and
				// this.world refer to it.
				private LevelAccessor world;

				// The delay is saved before registering, so the first tick already sees it. The
				// listener stays on the global event bus until run unregisters it.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase gives one increment per server tick, since each
					// tick fires both phases.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Positions use the values captured at death, not the player's current position.
				// The CORPSX and CORPSZ rules are subtracted, CORPSY is added, and each result is
				// truncated toward zero by the int cast. For example, x = 10.6 with CORPSX 2 gives
				// 8, and x = -3.7 with CORPSX 0 gives -3.
				private void run() {
					// The check reads the block at the unshifted height y. If it is not
					// Blocks.f_50016_, the death block goes CORPSY higher; otherwise it goes at y
					// itself.
					if (this.world.m_8055_(new BlockPos(
							(int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)), (int) y,
							(int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ)))).m_60734_() != Blocks.f_50016_) {
						this.world.m_7731_(new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)),
										(int) (y + this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSY)),
										(int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ))), AfterlifeModBlocks.DEATH_BLOCK.get().m_49966_(),
								3);
						// Tries to turn the new block toward the player's m_6350_ through a facing
						// property, or toward that direction's m_122434_ through an axis property.
						// Any exception is swallowed, leaving whatever state was last set.
						try {
							BlockState blockState = this.world.m_8055_(new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)),
									(int) (y + this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSY)), (int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ))));
							DirectionProperty directionProperty = (DirectionProperty) blockState.m_60734_().m_49965_().m_61081_("facing");
							if (directionProperty != null) {
								this.world.m_7731_(
										new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)), (int) (y + this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSY)),
												(int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ))),
										blockState.m_61124_(directionProperty, entity.m_6350_()), 3);
							} else {
								this.world.m_7731_(
										new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)), (int) (y + this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSY)),
												(int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ))),
										blockState.m_61124_(((EnumProperty<Direction.Axis>) blockState.m_60734_().m_49965_().m_61081_("axis")), entity.m_6350_().m_122434_()),
										3);
							}
						} catch (Exception e) {
						}
						// Only when not on the client side: the player's display name is stored in
						// the block entity's persistent data, under the key held by the WhoIsDeath
						// map variable. m_7260_ is then called with the same state as old and new.
						if (world.m_5776_() == false) {
							BlockPos _bp = new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)),
									(int) (y + this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSY)),
									(int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ)));
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = this.world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128359_(((AfterlifeModVariables.MapVariables.get(world)).WhoIsDeath), entity.m_5446_().getString());
							if (world instanceof Level)
								((Level) world).m_7260_(_bp, _bs, _bs, 3);
						}
					} else {
						// Repeats the branch above, except that every position uses the unshifted
						// y.
						this.world.m_7731_(new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)), (int) y,
										(int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ))), AfterlifeModBlocks.DEATH_BLOCK.get().m_49966_(),
								3);
						try {
							BlockState blockState = this.world.m_8055_(new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)),
									(int) (y), (int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ))));
							DirectionProperty directionProperty = (DirectionProperty) blockState.m_60734_().m_49965_().m_61081_("facing");
							if (directionProperty != null) {
								this.world.m_7731_(
										new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)), (int) (y),
												(int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ))),
										blockState.m_61124_(directionProperty, entity.m_6350_()), 3);
							} else {
								this.world.m_7731_(
										new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)), (int) (y),
												(int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ))),
										blockState.m_61124_(((EnumProperty<Direction.Axis>) blockState.m_60734_().m_49965_().m_61081_("axis")), entity.m_6350_().m_122434_()),
										3);
							}
						} catch (Exception e) {
						}
						if (world.m_5776_() == false) {
							BlockPos _bp = new BlockPos((int) (x - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSX)),
									(int) (y), (int) (z - this.world.m_6106_().m_5470_().m_46215_(AfterlifeModGameRules.CORPSZ)));
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = this.world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128359_(((AfterlifeModVariables.MapVariables.get(world)).WhoIsDeath), entity.m_5446_().getString());
							if (world instanceof Level)
								((Level) world).m_7260_(_bp, _bs, _bs, 3);
						}
					}
					// Unregistering here makes the listener one-shot; otherwise run would repeat
					// on every tick once the counter has passed the wait.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 10);
		}
	}

	/**
	 * The annotation has Forge register this class's static handlers, so onEntityDeath runs for
	 * every living entity's death, player or not.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				Entity sourceentity = event.getSource().m_7639_();
				Level world = entity.m_9236_();
				Map<String, Object> dependencies = new HashMap<>();
				// The position at the moment of death later decides where the death block lands
				// and is stored as the player's death coordinates.
				dependencies.put("x", entity.m_20185_());
				dependencies.put("y", entity.m_20186_());
				dependencies.put("z", entity.m_20189_());
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				DeathProcedure.executeProcedure(dependencies);
			}
		}
	}
}
