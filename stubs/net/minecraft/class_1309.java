// Stand-in for Minecraft's LivingEntity and LimbAnimator.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float field_6283, field_6241, field_6220, field_6259, field_6251, field_6229;
	public boolean field_6252;
	public final class_8080 field_42108 = new class_8080();
	private float health = method_6063();

	public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

	public float method_6063() { return 20; }
	public float method_6032() { return health; }
	/**
	 * Health is not clamped here, while the game keeps it between 0 and the maximum.
	 */
	public void method_6033(float health) { this.health = health; }

	public static class class_8080 {
		private float speed;

		public float method_48566() { return speed; }
		public void method_48568(float speed, float multiplier, float scale) { this.speed += (speed - this.speed) * multiplier; }
	}
}
