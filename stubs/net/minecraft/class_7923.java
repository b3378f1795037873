// Stand-in for Minecraft's Registries and Registry.
package net.minecraft;

import java.util.*;

public class class_7923 {
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();

	static {
		for (class_1299<?> type : List.of(class_1299.PIG, class_1299.ENDER_DRAGON, class_1299.ITEM, class_1299.PLAYER)) field_41177.put(type.id(), type);
	}

	public static class class_2378<T> extends LinkedHashMap<class_2960, T> {
		/**
		 * Unknown ids give null here, while the game's defaulted entity registry gives pig.
		 */
		public T method_63535(class_2960 id) { return get(id); }
		public boolean method_10250(class_2960 id) { return containsKey(id); }
		public Set<class_2960> method_10235() { return keySet(); }
	}
}
