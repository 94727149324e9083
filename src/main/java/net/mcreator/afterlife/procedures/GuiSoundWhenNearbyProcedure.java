/*
 * On each player tick, counts in the WoWGuiPopUp score how many ticks in a row a living entity has
 * had the NEARBYBODY effect. When the count reaches 2, it plays a sound through a server command.
 * Once the effect is gone, the score resets to 0. The tick handler ignores the boolean result,
 * which only reports whether the effect was present.
 */
package net.mcreator.afterlife.procedures;

import javax.annotation.Nullable;

import net.mcreator.afterlife.init.AfterlifeModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GuiSoundWhenNearbyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Handling only the END phase keeps the count at one step per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AfterlifeModMobEffects.NEARBYBODY.get())) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("WoWGuiPopUp");
				if (_so == null)
					_so = _sc.m_83436_("WoWGuiPopUp", ObjectiveCriteria.f_83588_, Component.m_237113_("WoWGuiPopUp"), ObjectiveCriteria.RenderType.INTEGER);
				// Adds 1 to the current score, which reads as 0 when the objective is missing; the
				// objective is created before the write.
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("WoWGuiPopUp", entity)) + 1));
			}
			// Only a count of exactly 2 plays the sound, so one continuous stretch with the effect
			// triggers it once. Ticks with the effect give 1, 2, 3 and so on, and only the second
			// plays the sound.
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("WoWGuiPopUp", entity)) == 2) {
				// The command runs only on the server side, with the entity as its source, so @s
				// is that entity.
				if (!entity.m_9236_().m_5776_()) {
					if (entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"playsound afterlife:wowguiopen master @s");
				}
			}
			return true;
		}
		{
			// Resetting to 0 whenever the effect is absent, or the entity is not living, lets the
			// next stretch with the effect play the sound again.
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("WoWGuiPopUp");
			if (_so == null)
				_so = _sc.m_83436_("WoWGuiPopUp", ObjectiveCriteria.f_83588_, Component.m_237113_("WoWGuiPopUp"), ObjectiveCriteria.RenderType.INTEGER);
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((0));
		}
		return false;
	}
}
