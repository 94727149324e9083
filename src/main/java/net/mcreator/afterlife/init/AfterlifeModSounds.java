/*
 * Registers four sound events. Each one's id uses the afterlife namespace and the same path as its
 * registry name. The game then looks up each sound in the resource pack's sound definitions under
 * that id.
 */
package net.mcreator.afterlife.init;

import net.mcreator.afterlife.AfterlifeMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AfterlifeModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, AfterlifeMod.MODID);
	/**
	 * The registry path and the id path must match: wowguiopen, for example, maps to
	 * afterlife:wowguiopen. Changing one without the other makes the event's id differ from its
	 * registry name.
	 */
	public static final RegistryObject<SoundEvent> WOWFEMALEHUMANDEATH = REGISTRY.register("wowfemalehumandeath", () -> SoundEvent.m_262824_(new ResourceLocation("afterlife", "wowfemalehumandeath")));
	public static final RegistryObject<SoundEvent> WOWGUIOPEN = REGISTRY.register("wowguiopen", () -> SoundEvent.m_262824_(new ResourceLocation("afterlife", "wowguiopen")));
	public static final RegistryObject<SoundEvent> WOWHUMANDEATH = REGISTRY.register("wowhumandeath", () -> SoundEvent.m_262824_(new ResourceLocation("afterlife", "wowhumandeath")));
	public static final RegistryObject<SoundEvent> WOWDEATHMUSIC = REGISTRY.register("wowdeathmusic", () -> SoundEvent.m_262824_(new ResourceLocation("afterlife", "wowdeathmusic")));
}
