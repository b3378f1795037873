// Stand-in for Minecraft's RegistryByteBuf: values are read back in the order written.
package net.minecraft;

import java.util.*;

public class class_9129 {
	private final Queue<Object> values = new ArrayDeque<>();

	public void method_52964(boolean value) { values.add(value); }
	public void method_10797(UUID uuid) { values.add(uuid); }
	public void method_10812(class_2960 id) { values.add(id); }
	public boolean readBoolean() { return (Boolean) values.remove(); }
	public UUID method_10790() { return (UUID) values.remove(); }
	public class_2960 method_10810() { return (class_2960) values.remove(); }
}
