// Stand-in for Minecraft 1.20.1's StateDefinition.
package net.minecraft.world.level.block.state;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	/**
	 * Always null here, unlike Minecraft's name lookup.
	 */
	@Nullable
	public Property<?> m_61081_(String name) { return null; }
}
