/*
 * Flips the entity's ToggleMusicWhileDead score between 1 and 0 and tells a player the new state.
 * A score of 1 becomes 0 with "activated". A score of 0 becomes 1 with "disabled", and a missing
 * objective also reads as 0. Any other value matches neither branch, so it stays unchanged and no
 * message is sent.
 */
package net.mcreator.afterlife.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class ToggleMusicWhileDeadCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each branch reads the score through its own helper, and the second read happens only
		// when the first value was not 1.
		if (new Object() {
			public int getScore(String score, Entity entity) {
				int _retval = 0;
				Scoreboard scoreboard = entity.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					_retval = scoreboard.m_83471_(entity.m_6302_(), objective).m_83400_();
				return _retval;
			}
		}.getScore("ToggleMusicWhileDead", entity) == 1) {
			{
				Entity ent = entity;
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_("ToggleMusicWhileDead");
				// The objective is created if it is absent, so the write that follows has a
				// target.
				if (objective == null) {
					objective = scoreboard.m_83436_("ToggleMusicWhileDead", ObjectiveCriteria.f_83588_, Component.m_237113_("ToggleMusicWhileDead"), ObjectiveCriteria.RenderType.INTEGER);
				}
				scoreboard.m_83471_(ent.m_6302_(), objective).m_83402_(0);
			}
			// Only players get a message. A non-player entity still has its score flipped, just
			// silently.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Music while dead activated."), true);
		} else if (new Object() {
			public int getScore(String score, Entity entity) {
				int _retval = 0;
				Scoreboard scoreboard = entity.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					_retval = scoreboard.m_83471_(entity.m_6302_(), objective).m_83400_();
				return _retval;
			}
		}.getScore("ToggleMusicWhileDead", entity) == 0) {
			{
				Entity ent = entity;
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_("ToggleMusicWhileDead");
				if (objective == null) {
					objective = scoreboard.m_83436_("ToggleMusicWhileDead", ObjectiveCriteria.f_83588_, Component.m_237113_("ToggleMusicWhileDead"), ObjectiveCriteria.RenderType.INTEGER);
				}
				scoreboard.m_83471_(ent.m_6302_(), objective).m_83402_(1);
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Music while dead disabled."), true);
		}
	}
}
