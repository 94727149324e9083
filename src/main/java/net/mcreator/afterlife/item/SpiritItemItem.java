/*
 * Item whose right-click keeps the base behaviour and also runs SpiritItemRightclickedProcedure
 * for the user.
 */
package net.mcreator.afterlife.item;

import net.mcreator.afterlife.procedures.SpiritItemRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SpiritItemItem extends Item {
	public SpiritItemItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is taken first and returned unchanged, so the procedure's work never
		// alters what the click reports.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		SpiritItemRightclickedProcedure.execute(entity);
		return ar;
	}
}
