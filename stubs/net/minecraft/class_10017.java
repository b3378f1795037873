// Stand-in for Minecraft's EntityRenderState.
package net.minecraft;

public class class_10017 {
	public class_1299<?> type;
	public double x, y, z;
	public float yaw;

	@Override
	public String toString() { return type + " at " + x + " " + y + " " + z + " yaw " + yaw; }
}
