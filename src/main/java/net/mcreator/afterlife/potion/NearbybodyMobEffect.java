/*
 * Neutral mob effect with colour value -1 and a fixed description key.
 */
package net.mcreator.afterlife.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NearbybodyMobEffect extends MobEffect {
	public NearbybodyMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.afterlife.nearbybody";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
