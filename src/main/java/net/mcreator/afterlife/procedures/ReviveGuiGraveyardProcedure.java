/*
 * Runs at the end of every player tick and, while the player's Death score is 1, looks for a
 * Blocks.f_50729_ block in the cube around them. When one is found, it applies a 2-tick NEARBYBODY
 * effect and shows a prompt. If the player is also sneaking, it revives them: survival mode,
 * effects cleared, death music stopped, two advancements granted, Death and StopBM reset to 0, and
 * four 12000-tick penalty effects applied. Through the public execute, other code can run the same
 * check and learn from the boolean whether the block was found.
 */
package net.mcreator.afterlife.procedures;

import javax.annotation.Nullable;

import net.mcreator.afterlife.init.AfterlifeModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReviveGuiGraveyardProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Returns true only when Death is 1 and the block lies in the scanned cube; the event is
	 * passed as null, and the body never reads it.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		return execute(null, world, entity);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Reads a score without creating the objective: a missing objective yields 0, so a player
		// who was never given a Death score does not pass this check.
		if (new Object() {
			public int getScore(String score, Entity entity) {
				int _retval = 0;
				Scoreboard scoreboard = entity.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					_retval = scoreboard.m_83471_(entity.m_6302_(), objective).m_83400_();
				return _retval;
			}
		}.getScore("Death", entity) == 1) {
			// scan a 12x12x12 cube around the entity for the marker block
			{
				// Offsets run from -6 to +5 on each axis (12 steps, 1728 blocks), so the cube
				// reaches one block further on the negative side; e.g. at x = 10.3, the block x
				// values checked are floor(4.3) to floor(15.3), that is 4 to 15.
				sx = -6;
				found = false;
				for (int index0 = 0; index0 < 12; index0++) {
					sy = -6;
					for (int index1 = 0; index1 < 12; index1++) {
						sz = -6;
						for (int index2 = 0; index2 < 12; index2++) {
							// The scan keeps going after a match; found only ever changes from
							// false to true.
							if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + sx, entity.m_20186_() + sy, entity.m_20189_() + sz)).m_60734_() == Blocks.f_50729_)
								found = true;
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
			}
			if (found) {
				// The 2-tick duration lets the effect lapse almost at once unless this tick
				// handler renews it, so it only lasts while the block stays in range.
				if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(AfterlifeModMobEffects.NEARBYBODY.get(), 2, 1, false, false));
				// Sneaking is the confirmation; without it, the player only sees the prompt below.
				if (entity.m_6144_()) {
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
					// Clearing all effects also removes the NEARBYBODY effect added just above,
					// before the penalty effects are applied further down.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21219_();
					{
						Entity _ent = entity;
						// The command runs only server-side, from a source at the player's
						// position and rotation with permission level 4, so @s selects this
						// player.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/stopsound @s ambient afterlife:wowdeathmusic");
					}
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("afterlife:first_revive"));
						AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
						// Awarding every remaining criterion completes the advancement; an
						// advancement that is already done is skipped.
						if (!ap.m_8193_()) {
							for (String criteria : ap.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
					if (entity instanceof ServerPlayer _player) {
						Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("afterlife:first_graveyard_respawn"));
						AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
						if (!ap.m_8193_()) {
							for (String criteria : ap.m_8219_())
								_player.m_8960_().m_135988_(advancement, criteria);
						}
					}
					{
						Entity ent = entity;
						Scoreboard scoreboard = ent.m_9236_().m_6188_();
						Objective objective = scoreboard.m_83477_("Death");
						if (objective == null) {
							objective = scoreboard.m_83436_("Death", ObjectiveCriteria.f_83588_, Component.m_237113_("Death"), ObjectiveCriteria.RenderType.INTEGER);
						}
						// With Death back at 0, the next tick's score check fails, so the revive
						// does not repeat.
						scoreboard.m_83471_(ent.m_6302_(), objective).m_83402_(0);
					}
					{
						Entity ent = entity;
						Scoreboard scoreboard = ent.m_9236_().m_6188_();
						Objective objective = scoreboard.m_83477_("StopBM");
						if (objective == null) {
							objective = scoreboard.m_83436_("StopBM", ObjectiveCriteria.f_83588_, Component.m_237113_("StopBM"), ObjectiveCriteria.RenderType.INTEGER);
						}
						scoreboard.m_83471_(ent.m_6302_(), objective).m_83402_(0);
					}
					// Each of the four effects lasts 12000 ticks (ten minutes at 20 ticks per
					// second) at amplifier 0, which is level I.
					if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 12000, 0));
					if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 12000, 0));
					if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 12000, 0));
					if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(AfterlifeModMobEffects.RESURRECTION_SICKNESS.get(), 12000, 0));
				}
				// The prompt is shown on every tick the block is in range, including the tick of
				// the revive itself.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You will revive with some penalties if you do it there. Sneak to revive"), true);
				return true;
			}
			return false;
		} else {
			return false;
		}
	}
}
