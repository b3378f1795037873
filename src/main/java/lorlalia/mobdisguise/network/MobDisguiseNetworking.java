/*
 * Sends disguise changes from server to clients using a single payload type. initCommon registers
 * that payload type. On each join it also sends the joining player one payload for each disguised
 * player in the joiner's world. syncDisguiseToAll sends a player's change to every player in that
 * player's world. initClient's receiver applies each payload on the client, and stores it in
 * MobDisguiseClientState.PENDING when the target player is not loaded yet.
 */
package lorlalia.mobdisguise.network;

import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import lorlalia.mobdisguise.MobDisguiseHolder;
import lorlalia.mobdisguise.client.MobDisguiseClientState;

public class MobDisguiseNetworking {

    public static void initCommon() {
        PayloadTypeRegistry.playS2C().register(SyncDisguisePayload.ID, SyncDisguisePayload.CODEC);

        // Sync existing disguises to players who join
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 joiningPlayer = handler.method_32311();

            // Only players in the joiner's world are scanned, and players whose disguise id is
            // null send nothing.
            for (class_3222 otherPlayer : PlayerLookup.world(joiningPlayer.method_51469())) {
                if (otherPlayer instanceof MobDisguiseHolder holder) {
                    class_2960 disguiseId = holder.disguise$getDisguise();
                    if (disguiseId != null) {
                        SyncDisguisePayload payload = new SyncDisguisePayload(otherPlayer.method_5667(), disguiseId);
                        ServerPlayNetworking.send(joiningPlayer, payload);
                    }
                }
            }
        });
    }

    public static void initClient() {
        ClientPlayNetworking.registerGlobalReceiver(SyncDisguisePayload.ID, (payload, context) -> {
            UUID playerId = payload.playerId();
            class_2960 disguiseId = payload.disguiseId();

            context.client().execute(() -> {
                class_310 client = context.client();
                // With no client world loaded the payload is dropped rather than kept as pending.
                if (client.field_1687 == null) return;

                class_1657 target = client.field_1687.method_18470(playerId);
                // The target is not in the client world yet, so the id is kept in PENDING under
                // the player's UUID to be applied later.
                if (target == null) MobDisguiseClientState.PENDING.put(playerId, disguiseId);

                if (target instanceof MobDisguiseHolder holder) {
                    holder.disguise$setDisguise(disguiseId);

                    // A null id means the disguise was removed, so clearDisguise runs after the id
                    // is set to null.
                    if (disguiseId == null) {
                        MobDisguiseClientState.clearDisguise(target);
                    }
                }
            });
        });
    }

    /**
     * The recipients include the player themself. A null disguiseId sends the removal to everyone
     * in the world.
     */
    public static void syncDisguiseToAll(class_3222 player, class_2960 disguiseId) {
        SyncDisguisePayload payload = new SyncDisguisePayload(player.method_5667(), disguiseId);
        for (class_3222 target : PlayerLookup.world(player.method_51469())) {
            ServerPlayNetworking.send(target, payload);
        }
    }
}
