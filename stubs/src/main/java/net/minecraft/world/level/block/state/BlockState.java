// Stand-in for Minecraft 1.20.1's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block block;
	private final boolean canOcclude;

	public BlockState(Block block, boolean canOcclude) {
		this.block = block;
		this.canOcclude = canOcclude;
	}

	public Block m_60734_() { return block; }
	public boolean m_60815_() { return canOcclude; }

	// the stand-in's blocks have no properties, so none can be set
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
	}
}
