// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft;

import java.util.function.Supplier;

public class class_922<T extends class_1309, S extends class_10042, M> extends class_897<T, S> {
	public class_922(Supplier<S> states) { super(states); }

	public void method_62355(T entity, S state, float tickDelta) { method_62354(entity, state, tickDelta); }
	public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 camera) { method_4054(state, matrices, queue, camera); }
	public void method_4054(S state, class_4587 matrices, class_11659 queue, class_12075 camera) { queue.add(state); }
}
