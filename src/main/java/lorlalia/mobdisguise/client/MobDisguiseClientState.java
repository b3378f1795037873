/*
 * Client-side store of the living entities drawn in place of disguised players. Each client tick,
 * clientTick applies any queued ids, makes or drops the cached copy, and copies animation values
 * from the player. The renderer mixin reads the same cache through getDisguise and
 * getOrCreateDisguise.
 */
package lorlalia.mobdisguise.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3730;
import net.minecraft.class_638;
import net.minecraft.class_7923;

import lorlalia.mobdisguise.MobDisguiseHolder;

public class MobDisguiseClientState {
    /**
     * Cached copies keyed by the player's integer id from method_5628, so each player has at most
     * one copy.
     */
    private static final Map<Integer, class_1309> DISGUISE_ENTITIES = new HashMap<>();
    /**
     * Disguise ids waiting to be applied, keyed by player UUID. clientTick removes an entry when
     * it finds the matching player in the world.
     */
    public static final Map<UUID, class_2960> PENDING = new HashMap<>();

    public static class_1309 getDisguise(class_1657 player) {
        return DISGUISE_ENTITIES.get(player.method_5628());
    }

    /**
     * Reuses the cached copy only if it has the same type and belongs to the current client world;
     * otherwise it builds a new one and replaces the entry. It returns null when there is no
     * client world, the id is unknown, or the type is not living.
     */
    public static class_1309 getOrCreateDisguise(class_1657 player, class_2960 disguiseId) {
        class_310 client = class_310.method_1551();
        if (!(client.field_1687 instanceof class_638 world)) return null;

        int id = player.method_5628();
        class_1309 existing = DISGUISE_ENTITIES.get(id);
        class_1299<?> type = class_7923.field_41177.method_63535(disguiseId);
        if (type == null) return null;

        // The world comparison makes sure a copy from a previous world is never reused after a
        // world change.
        if (existing != null && existing.method_5864() == type && existing.method_73183() == world) {
            return existing;
        }
        class_1297 created = type.method_5883(world, class_3730.field_16462);
        if (created instanceof class_1309 living) {
            // Dragon copies get extra setup here, and the same steps are repeated on every client
            // tick in clientTick.
            if (living instanceof class_1510 dragon) {
                dragon.method_6033(dragon.method_6063());
                dragon.method_5773();
            }
            DISGUISE_ENTITIES.put(id, living);
            return living;
        }
        return null;
    }

    public static void clearDisguise(class_1657 player) {
        DISGUISE_ENTITIES.remove(player.method_5628());
    }

    /**
     * For every player in the client world, it applies a pending id once, clears the cache if the
     * player has no disguise, and otherwise syncs the copy's animation state to the player.
     */
    public static void clientTick(class_310 client) {
        if (!(client.field_1687 instanceof class_638 world)) return;
        for (class_1657 player : world.method_18456()) {
            if (!(player instanceof MobDisguiseHolder holder)) continue;
            // Using remove instead of get means each pending id is applied exactly once.
            class_2960 pending = PENDING.remove(player.method_5667());
            if (pending != null) holder.disguise$setDisguise(pending);
            class_2960 disguiseId = holder.disguise$getDisguise();
            if (disguiseId == null) {
                // Dropping the entry ensures that a later disguise builds a fresh copy instead of
                // reusing a stale one.
                clearDisguise(player);
                continue;
            }
            class_1309 disguise = getOrCreateDisguise(player, disguiseId);
            if (disguise == null) continue;
            if (disguise instanceof class_1510 dragon) {
                dragon.method_6033(dragon.method_6063());
                dragon.method_5773();
            }
            // The value read by method_48566 from the player's field_42108 is passed into the
            // copy's field_42108, so the copy's animation follows the player's.
            float playerSpeed = player.field_42108.method_48566();
            disguise.field_42108.method_48568(playerSpeed, 1.0f, 1.0f);
            disguise.field_6252 = player.field_6252;
            disguise.field_6251 = player.field_6251;
            disguise.field_6229 = player.field_6229;
            disguise.field_6012 = player.field_6012;
        }
    }
}
