// Stand-in for Minecraft 1.20.1's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	public DamageSource(Holder<DamageType> type) { this.type = type; }
	// the entity that caused the damage: none for the sources the mod makes
	@Nullable
	public Entity m_7639_() { return null; }
}
