// Stand-in for Minecraft's ServerPlayerEntity and ServerPlayNetworkHandler.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1657 {
	public final class_3244 field_13987 = new class_3244(this, new ArrayList<>());

	public class_3222(class_1937 world) { super(world, UUID.randomUUID()); }

	public class_1937 method_51469() { return method_73183(); }

	public record class_3244(class_3222 method_32311, List<class_8710> received) {}
}
