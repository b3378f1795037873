// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(class_2960 id, BiFunction<class_1299<T>, class_1937, T> factory) {
	public static final class_1299<class_1309> PIG = new class_1299<>(class_2960.method_60654("pig"), class_1309::new);
	public static final class_1299<class_1510> ENDER_DRAGON = new class_1299<>(class_2960.method_60654("ender_dragon"), class_1510::new);
	public static final class_1299<class_1297> ITEM = new class_1299<>(class_2960.method_60654("item"), class_1297::new);
	public static final class_1299<class_1657> PLAYER = new class_1299<>(class_2960.method_60654("player"), (type, world) -> null);

	public T method_5883(class_1937 world, class_3730 reason) { return factory.apply(this, world); }

	@Override
	public String toString() { return id.toString(); }
}
