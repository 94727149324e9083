// Stand-in for Minecraft 1.20.1's AdvancementProgress.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();

	public AdvancementProgress(Advancement advancement) { advancement.criteria.forEach(name -> criteria.put(name, false)); }
	/**
	 * Requires every criterion, ignoring the game's any-of requirement groups.
	 */
	public boolean m_8193_() { return !criteria.isEmpty() && !criteria.containsValue(false); }

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>();
		criteria.forEach((name, done) -> {
			if (!done)
				remaining.add(name);
		});
		return remaining;
	}

	public boolean m_8196_(String criterion) { return criteria.replace(criterion, false, true); }
}
