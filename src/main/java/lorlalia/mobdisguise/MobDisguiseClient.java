/*
 * Client entry point: it sets up client networking, then runs MobDisguiseClientState.clientTick at
 * the end of each client tick so disguise copies keep following their players.
 */
package lorlalia.mobdisguise;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import lorlalia.mobdisguise.client.MobDisguiseClientState;
import lorlalia.mobdisguise.network.MobDisguiseNetworking;

public class MobDisguiseClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		MobDisguiseNetworking.initClient();
		ClientTickEvents.END_CLIENT_TICK.register(MobDisguiseClientState::clientTick);
	}
}
