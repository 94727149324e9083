/*
 * Sets the entity's DeathSoundChoice score to -1, creating that objective with an integer display
 * first if the scoreboard lacks it. On the server side it then tells a player in the action bar
 * that the death sound is disabled.
 */
package net.mcreator.afterlife.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class NoDeathSoundChoiceCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Entity ent = entity;
		Scoreboard scoreboard = ent.m_9236_().m_6188_();
		Objective objective = scoreboard.m_83477_("DeathSoundChoice");
		// Creating the objective on first use means the write below never targets a missing
		// objective.
		if (objective == null) {
			objective = scoreboard.m_83436_("DeathSoundChoice", ObjectiveCriteria.f_83588_, Component.m_237113_("DeathSoundChoice"), ObjectiveCriteria.RenderType.INTEGER);
		}
		// -1 is distinct from the 0 that a missing objective reads as in the score lookups used
		// elsewhere here, so this choice cannot be confused with the unset case.
		scoreboard.m_83471_(ent.m_6302_(), objective).m_83402_(-1);
		// The message is sent only when the level is not client-side, so a call on both sides
		// shows it once; the true flag puts it in the action bar rather than chat.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Death sound disabled."), true);
	}
}
