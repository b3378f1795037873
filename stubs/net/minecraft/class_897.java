// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

import java.util.function.Supplier;

public class class_897<T extends class_1297, S extends class_10017> {
	private final Supplier<S> states;

	public class_897(Supplier<S> states) { this.states = states; }

	public S method_55269() { return states.get(); }

	/**
	 * Ignores tickDelta, while the game interpolates position between the last two ticks.
	 */
	public void method_62354(T entity, S state, float tickDelta) {
		state.type = entity.method_5864();
		state.x = entity.method_23317();
		state.y = entity.method_23318();
		state.z = entity.method_23321();
		state.yaw = entity.method_36454();
		if (state instanceof class_10055 player) player.field_53528 = entity.method_5628();
	}

	public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 camera) { queue.add(state); }
}
