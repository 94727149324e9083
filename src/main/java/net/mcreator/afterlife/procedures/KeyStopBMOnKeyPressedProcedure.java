/*
 * Silences the death music of a dead entity. When its Death score is 1, it sets the StopBM score
 * to 1, creating that objective if it is absent, and then runs a stopsound command with the entity
 * as the command source.
 */
package net.mcreator.afterlife.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class KeyStopBMOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The helper reads 0 when the Death objective does not exist, so such an entity counts as
		// alive and nothing happens.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("Death", entity) == 1) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("StopBM");
				// StopBM is created on first use as an integer objective, so the write below
				// always has an objective to target.
				if (_so == null)
					_so = _sc.m_83436_("StopBM", ObjectiveCriteria.f_83588_, Component.m_237113_("StopBM"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(1);
			}
			{
				Entity _ent = entity;
				// The command runs only when both the level check and the null check pass. With
				// the entity as the source at permission level 4, @s in the command means this
				// entity.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
							_ent.m_9236_().m_7654_(), _ent), "/stopsound @s ambient afterlife:wowdeathmusic");
			}
		}
	}
}
