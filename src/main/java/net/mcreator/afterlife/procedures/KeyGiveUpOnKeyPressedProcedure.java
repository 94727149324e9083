/*
 * Handles the give-up key for a player whose Death score is exactly 1, and only while the
 * GIVE_UP_ENABLE game rule is on. It switches a server player to survival, stops the death music
 * sound and sets the Death and StopBM scores back to 0. When GIVE_UP_EFFECT_ENABLE is also on, it
 * applies the potions stored in the world's MapVariables and then resurrection sickness for the
 * Time1 duration. Commands go through runCommand, which runs them as the entity.
 */
package net.mcreator.afterlife.procedures;

import net.mcreator.afterlife.init.AfterlifeModGameRules;
import net.mcreator.afterlife.init.AfterlifeModMobEffects;
import net.mcreator.afterlife.network.AfterlifeModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class KeyGiveUpOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (new Object() {
			// An objective that does not exist yields 0, so a player without a Death objective
			// never passes the check.
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("Death", entity) == 1 && world.m_6106_().m_5470_().m_46207_(AfterlifeModGameRules.GIVE_UP_ENABLE)) {
			// revives where the ghost stands, as at its corpse
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			runCommand(entity, "/stopsound @s ambient afterlife:wowdeathmusic");
			// Either objective is created if missing, so the reset to 0 always has an objective to
			// write to.
			for (String _name : new String[]{"Death", "StopBM"}) {
				Scoreboard _sc = entity.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(_name);
				if (_so == null)
					_so = _sc.m_83436_(_name, ObjectiveCriteria.f_83588_, Component.m_237113_(_name), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(entity.m_6302_(), _so).m_83402_(0);
			}
			if (world.m_6106_().m_5470_().m_46207_(AfterlifeModGameRules.GIVE_UP_EFFECT_ENABLE)) {
				AfterlifeModVariables.MapVariables _vars = AfterlifeModVariables.MapVariables.get(world);
				// Each non-empty slot becomes an effect give command with the slot text as its
				// arguments; empty slots are skipped.
				for (String _potion : new String[]{_vars.Potion1, _vars.Potion2, _vars.Potion3}) {
					if (!_potion.isEmpty())
						runCommand(entity, "effect give @s " + _potion);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(AfterlifeModMobEffects.RESURRECTION_SICKNESS.get(), (int) new Object() {
						// Time1 is trimmed and then parsed: " 200 " gives 200 ticks, unparsable
						// text gives 0, and the int cast drops any fraction, so 12.9 becomes 12.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(_vars.Time1), 0));
			}
		}
	}

	private static void runCommand(Entity _ent, String command) {
		// Runs only when the entity's m_20194_ is non-null; the source is built at permission
		// level 4 with the entity as executor, so @s in the command selects that entity.
		if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
			_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
					_ent.m_9236_().m_7654_(), _ent), command);
	}
}
