/*
 * A plain block like DeathBlockBlock, adding no behaviour of its own.
 */
package net.mcreator.afterlife.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BlockBehaviour;

public class SpiritBlockBlock extends Block {
	public SpiritBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
