// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;

import net.minecraft.*;

public final class PayloadTypeRegistry extends HashMap<class_8710.class_9154<?>, class_9139<class_9129, ?>> {
	private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();

	public static PayloadTypeRegistry playS2C() { return PLAY_S2C; }

	/**
	 * A repeated id overwrites here, while Fabric throws instead.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) { put(id, codec); }
}
