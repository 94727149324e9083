/*
 * Declares the mod's block registry and two block entries, each built lazily by its supplier when
 * block registration runs; callers reach the live blocks through get(), which works only after
 * that registration has happened.
 */
package net.mcreator.afterlife.init;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.block.DeathBlockBlock;
import net.mcreator.afterlife.block.SpiritBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AfterlifeModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, AfterlifeMod.MODID);
	public static final RegistryObject<Block> DEATH_BLOCK = REGISTRY.register("death_block", () -> new DeathBlockBlock());
	public static final RegistryObject<Block> SPIRIT_BLOCK = REGISTRY.register("spirit_block", () -> new SpiritBlockBlock());
}
