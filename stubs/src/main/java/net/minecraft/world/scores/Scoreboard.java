// Stand-in for Minecraft 1.20.1's Scoreboard.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Map<Objective, Score>> playerScores = new HashMap<>();

	@Nullable
	public Objective m_83477_(String name) { return objectives.get(name); }

	/**
	 * Ignores criteria, display name and render type, unlike Minecraft, whose objective keeps
	 * them.
	 */
	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective objective = new Objective();
		objectives.put(name, objective);
		return objective;
	}

	public Score m_83471_(String player, Objective objective) {
		return playerScores.computeIfAbsent(player, p -> new HashMap<>()).computeIfAbsent(objective, o -> new Score());
	}
}
