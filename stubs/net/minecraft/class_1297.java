// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private static int lastId;
	private final int id = ++lastId;
	private final class_1299<?> type;
	private final class_1937 world;
	UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yaw, pitch;
	public double field_6014, field_6036, field_5969;
	public float field_5982, field_6004;
	public int field_6012;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public int method_5628() { return id; }
	public UUID method_5667() { return uuid; }
	public class_1299<?> method_5864() { return type; }
	public class_1937 method_73183() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	/**
	 * This stub only counts ticks, where Minecraft's tick also updates the entity.
	 */
	public void method_5773() { field_6012++; }
	public void method_31472() { world.entities.remove(this); }

	public void method_23327(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
