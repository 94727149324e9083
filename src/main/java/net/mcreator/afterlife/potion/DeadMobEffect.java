/*
 * Defines a neutral mob effect with a fixed translation key and no tick behaviour of its own,
 * though its tick check accepts every duration and amplifier.
 */
package net.mcreator.afterlife.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DeadMobEffect extends MobEffect {
	public DeadMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.afterlife.dead";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
