// Stand-in for Minecraft's MinecraftClient (the one client) and RenderTickCounter.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1937 field_1687; // World: Java 17 rejects the mod's instanceof of a type on itself
	private final class_898 renderers = new class_898();

	public static class_310 method_1551() { return INSTANCE; }
	public class_898 method_1561() { return renderers; }
	/**
	 * The delta is always 1 here, where the game's delta varies per frame.
	 */
	public class_9779 method_61966() { return ignoreFreeze -> 1; }
	public void execute(Runnable task) { task.run(); }

	public interface class_9779 {
		float method_60637(boolean ignoreFreeze);
	}
}
