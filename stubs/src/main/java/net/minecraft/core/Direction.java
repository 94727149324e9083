// Stand-in for Minecraft 1.20.1's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(Axis.Y), UP(Axis.Y), NORTH(Axis.Z), SOUTH(Axis.Z), WEST(Axis.X), EAST(Axis.X);

	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private final Axis axis;
	Direction(Axis axis) { this.axis = axis; }
	public Axis m_122434_() { return axis; }

	// the horizontal direction of a yaw: 0 south, 90 west, 180 north, 270 east
	public static Direction m_122364_(double yRot) { return BY_2D[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)]; }

	public enum Axis {
		X, Y, Z
	}
}
