/*
 * Declares a block with no behaviour beyond the properties handed to Block.
 */
package net.mcreator.afterlife.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BlockBehaviour;

public class DeathBlockBlock extends Block {
	public DeathBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
