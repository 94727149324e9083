/*
 * When a player dies with the XPONDEATH game rule on, stores the player's level in the
 * XpLevelOnDeath score and, four ticks later, removes nearby experience orbs with a server
 * command. The event handler and the public execute both lead into the private execute; the public
 * one passes no event.
 */
package net.mcreator.afterlife.procedures;

import javax.annotation.Nullable;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.init.AfterlifeModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeathXpProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Events with no entity are skipped, and the level comes from the dying entity itself.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-players and worlds with the rule off return without touching the scoreboard.
		if ((entity instanceof Player) && world.m_6106_().m_5470_().m_46207_(AfterlifeModGameRules.XPONDEATH)) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("XpLevelOnDeath");
				// The objective is created on first use, so the score write below always has a
				// target.
				if (_so == null)
					_so = _sc.m_83436_("XpLevelOnDeath", ObjectiveCriteria.f_83588_, Component.m_237113_("XpLevelOnDeath"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(((entity instanceof Player _plr ? _plr.f_36078_ : 0)));
			}
			// The four-tick delay makes the command act on orbs present then, not at the moment of
			// the death event; it kills at most four orbs within two blocks.
			AfterlifeMod.queueServerWork(4, () -> {
				// Runs only on the server side, as a permission level 4 source at the entity.
				if (!entity.m_9236_().m_5776_()) {
					if (entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"kill @e[type=minecraft:experience_orb,distance=..2,limit=4]");
				}
			});
		}
	}
}
