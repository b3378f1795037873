// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.*;

public final class ClientPlayNetworking {
	public static final Map<class_8710.class_9154<?>, BiConsumer<class_8710, Context>> RECEIVERS = new HashMap<>();

	/**
	 * Overwrites any handler already there, while Fabric keeps it and returns false.
	 */
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> handler) {
		RECEIVERS.put(id, (BiConsumer<class_8710, Context>) handler);
	}

	public interface Context {
		class_310 client();
	}
}
