/*
 * Defines a harmful mob effect that, while it is active, hands its entity to
 * NoMilkAfterGiveUpProcedure on every tick the hook is allowed to run.
 */
package net.mcreator.afterlife.potion;

import net.mcreator.afterlife.procedures.NoMilkAfterGiveUpProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ResurrectionSicknessMobEffect extends MobEffect {
	public ResurrectionSicknessMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public String m_19481_() {
		return "effect.afterlife.resurrection_sickness";
	}

	/**
	 * Ignores the amplifier; the procedure receives only the entity.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		NoMilkAfterGiveUpProcedure.execute(entity);
	}

	/**
	 * Returning true for all values makes the hook above run on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
