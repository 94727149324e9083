/*
 * Records choice 0 in the DeathSoundChoice objective for the entity, creating that objective first
 * if the scoreboard lacks it, then confirms the choice to a player on the action bar.
 */
package net.mcreator.afterlife.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class HumanDeathChoiceCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("DeathSoundChoice");
			if (_so == null)
				_so = _sc.m_83436_("DeathSoundChoice", ObjectiveCriteria.f_83588_, Component.m_237113_("DeathSoundChoice"), ObjectiveCriteria.RenderType.INTEGER);
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
		}
		// The client-side check limits the message to server-side calls, and the true flag puts it
		// on the action bar instead of in chat.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Male death sound activated."), true);
	}
}
