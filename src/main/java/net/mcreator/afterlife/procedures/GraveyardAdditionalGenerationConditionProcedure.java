/*
 * Accepts a generation position only when the surface height at x, z is at least 64 and a set of
 * blocks around and below the position all pass the m_60815_ test.
 */
package net.mcreator.afterlife.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class GraveyardAdditionalGenerationConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Example for x 100, y 70, z 200: after the height test, blocks at (115, 70, 200), (85,
		// 70, 200), (100, 70, 215) and (100, 70, 185) are checked. Then (100, 69, 200) is checked,
		// then the same four offsets at y 68. Any failure returns false.
		if (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z) >= 64 && world.m_8055_(BlockPos.m_274561_((x + 15), y, z)).m_60815_() && world.m_8055_(BlockPos.m_274561_((x - 15), y, z)).m_60815_()
				&& world.m_8055_(BlockPos.m_274561_(x, y, (z + 15))).m_60815_() && world.m_8055_(BlockPos.m_274561_(x, y, (z - 15))).m_60815_()) {
			if (world.m_8055_(BlockPos.m_274561_(x, (y + -1), z)).m_60815_()) {
				if (world.m_8055_(BlockPos.m_274561_((x + 15), (y + -2), z)).m_60815_() && world.m_8055_(BlockPos.m_274561_((x - 15), (y + -2), z)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x, (y + -2), (z + 15)))
						.m_60815_() && world.m_8055_(BlockPos.m_274561_(x, (y + -2), (z - 15))).m_60815_()) {
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}
}
