// Stand-in for Minecraft 1.20.1's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health = 20;
	private ItemStack mainHand = ItemStack.f_41583_;
	private ItemStack offHand = ItemStack.f_41583_;
	protected LivingEntity(Level level) { super(level); }
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = health; }

	/**
	 * Replaces any effect of the same kind, whereas the game merges it into the existing one,
	 * checks whether the entity can take it and fires Forge events.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

	public boolean m_21219_() {
		boolean any = !activeEffects.isEmpty();
		activeEffects.clear();
		return any;
	}

	public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public ItemStack m_21205_() { return mainHand; }
	public ItemStack m_21206_() { return offHand; }

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (health <= 0)
			return false;
		health = Math.max(0, health - amount);
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	/**
	 * Goes on whether or not the event is cancelled, which in Forge stops the death.
	 */
	public void m_6667_(DamageSource source) { MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)); }

	@Override
	public void m_8119_() {
		for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
			if (!effect.m_19552_(this, () -> {
			}))
				activeEffects.remove(effect.m_19544_(), effect);
		}
	}
}
