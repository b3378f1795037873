// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft;

public class class_898 {
	/**
	 * Builds a new renderer on each call, while the game caches them.
	 */
	public class_897<?, ?> method_3953(class_1297 entity) {
		if (entity instanceof class_1657) return new class_922<>(class_10055::new);
		return entity instanceof class_1309 && !(entity instanceof class_1510) ? new class_922<>(class_10042::new) : new class_897<>(class_10017::new);
	}
}
