/*
 * Registers three status effects under the mod's namespace, each built by its own class's
 * no-argument constructor when effect registration runs. Other code applies or checks them through
 * these RegistryObject handles.
 */
package net.mcreator.afterlife.init;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.potion.DeadMobEffect;
import net.mcreator.afterlife.potion.NearbybodyMobEffect;
import net.mcreator.afterlife.potion.ResurrectionSicknessMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AfterlifeModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, AfterlifeMod.MODID);
	/**
	 * These registry names become the effect ids used in commands and in saved entity data, so
	 * renaming one orphans effects already applied.
	 */
	public static final RegistryObject<MobEffect> RESURRECTION_SICKNESS = REGISTRY.register("resurrection_sickness", () -> new ResurrectionSicknessMobEffect());
	public static final RegistryObject<MobEffect> DEAD = REGISTRY.register("dead", () -> new DeadMobEffect());
	public static final RegistryObject<MobEffect> NEARBYBODY = REGISTRY.register("nearbybody", () -> new NearbybodyMobEffect());
}
