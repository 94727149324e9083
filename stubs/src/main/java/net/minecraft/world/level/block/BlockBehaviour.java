// Stand-in for Minecraft 1.20.1's BlockBehaviour and its Properties.
package net.minecraft.world.level.block;

public abstract class BlockBehaviour {
	protected final boolean canOcclude;
	protected BlockBehaviour(Properties properties) { this.canOcclude = properties.canOcclude; }

	public static class Properties {
		boolean canOcclude = true;

		public static Properties m_284310_() { return new Properties(); }

		/**
		 * Only clears occlusion; the game also turns off collision.
		 */
		public Properties m_60910_() {
			canOcclude = false;
			return this;
		}
	}
}
