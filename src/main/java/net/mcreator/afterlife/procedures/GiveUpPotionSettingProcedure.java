/*
 * Copies four text fields from a GUI state map into the world's map variables Potion1, Potion2,
 * Potion3 and Time1, syncing after each one. It then confirms to a player on the server side.
 */
package net.mcreator.afterlife.procedures;

import java.util.HashMap;

import net.mcreator.afterlife.network.AfterlifeModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GiveUpPotionSettingProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A missing key stores an empty string; a present key must hold an EditBox or the cast
		// fails.
		AfterlifeModVariables.MapVariables.get(world).Potion1 = guistate.containsKey("text:Potion1GUI") ? ((EditBox) guistate.get("text:Potion1GUI")).m_94155_() : "";
		// Syncing after every field sends each partial state; only the last sync carries all four
		// values.
		AfterlifeModVariables.MapVariables.get(world).syncData(world);
		AfterlifeModVariables.MapVariables.get(world).Potion2 = guistate.containsKey("text:Potion2GUI") ? ((EditBox) guistate.get("text:Potion2GUI")).m_94155_() : "";
		AfterlifeModVariables.MapVariables.get(world).syncData(world);
		AfterlifeModVariables.MapVariables.get(world).Potion3 = guistate.containsKey("text:Potion3GUI") ? ((EditBox) guistate.get("text:Potion3GUI")).m_94155_() : "";
		AfterlifeModVariables.MapVariables.get(world).syncData(world);
		// Time1 is stored as the raw text, with no check that it is a number.
		AfterlifeModVariables.MapVariables.get(world).Time1 = guistate.containsKey("text:Time1GUI") ? ((EditBox) guistate.get("text:Time1GUI")).m_94155_() : "";
		AfterlifeModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Setting saved"), (true));
	}
}
