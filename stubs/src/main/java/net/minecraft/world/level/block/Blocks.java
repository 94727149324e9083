// Stand-in for Minecraft 1.20.1's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_()); // air
	public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_284310_()); // stone
	public static final Block f_50729_ = new Block(BlockBehaviour.Properties.m_284310_()); // lodestone
}
