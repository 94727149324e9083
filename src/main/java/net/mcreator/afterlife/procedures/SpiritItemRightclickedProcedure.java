/*
 * While the entity's Death score is 1, moves it one block in the horizontal direction it faces and
 * 0.1 block up. For a server player, the new position and current rotation are also sent through
 * its connection, so the client moves to match. A missing Death objective reads as 0, and then
 * nothing happens.
 */
package net.mcreator.afterlife.procedures;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class SpiritItemRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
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
			// North is -z and east is +x, so e.g. an entity facing west at (10.5, 64, 3.5) ends up
			// at (9.5, 64.1, 3.5); other facing values match no branch and leave the entity in
			// place.
			if (entity.m_6350_() == Direction.NORTH) {
				Entity _ent = entity;
				_ent.m_6021_((entity.m_20185_()), (entity.m_20186_() + 0.1), (entity.m_20189_() + (-1)));
				// The position was already set by the call above, so the coordinates sent here are
				// the new ones.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			} else if (entity.m_6350_() == Direction.EAST) {
				Entity _ent = entity;
				_ent.m_6021_((entity.m_20185_() + 1), (entity.m_20186_() + 0.1), (entity.m_20189_()));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			} else if (entity.m_6350_() == Direction.SOUTH) {
				Entity _ent = entity;
				_ent.m_6021_((entity.m_20185_()), (entity.m_20186_() + 0.1), (entity.m_20189_() + 1));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			} else if (entity.m_6350_() == Direction.WEST) {
				Entity _ent = entity;
				_ent.m_6021_((entity.m_20185_() + (-1)), (entity.m_20186_() + 0.1), (entity.m_20189_()));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
