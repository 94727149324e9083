/*
 * Registers the mod's items: a block item for each of the two mod blocks, named from the block's
 * registry id, plus the spirit item.
 */
package net.mcreator.afterlife.init;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.item.SpiritItemItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AfterlifeModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, AfterlifeMod.MODID);
	public static final RegistryObject<Item> DEATH_BLOCK = block(AfterlifeModBlocks.DEATH_BLOCK);
	public static final RegistryObject<Item> SPIRIT_BLOCK = block(AfterlifeModBlocks.SPIRIT_BLOCK);
	public static final RegistryObject<Item> SPIRIT_ITEM = REGISTRY.register("spirit_item", () -> new SpiritItemItem());

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() is called inside the supplier because the block exists only after its own
		// registration has run; calling it any earlier would fail.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
