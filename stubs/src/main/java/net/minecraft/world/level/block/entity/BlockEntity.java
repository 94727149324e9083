// Stand-in for Minecraft 1.20.1's BlockEntity, with Forge's persistent data.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;

public abstract class BlockEntity {
	private final CompoundTag persistentData = new CompoundTag();

	public CompoundTag getPersistentData() { return persistentData; }
}
