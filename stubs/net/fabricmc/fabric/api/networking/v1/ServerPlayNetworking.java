// Stand-in for Fabric API's ServerPlayNetworking; each player's client is the one local client here.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
	public static void send(class_3222 player, class_8710 payload) {
		var codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playS2C().get(payload.method_56479());
		class_9129 buf = new class_9129();
		codec.encoder().accept(buf, payload);
		class_8710 received = codec.decoder().apply(buf);
		player.field_13987.received().add(received);
		// The payload is delivered at once, unlike a real send.
		ClientPlayNetworking.RECEIVERS.get(received.method_56479()).accept(received, class_310::method_1551);
	}
}
