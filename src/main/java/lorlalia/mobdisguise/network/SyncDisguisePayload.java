/*
 * Defines the server-to-client payload that names a player by UUID and the disguise id they now
 * show, where null means no disguise. CODEC pairs write with read. Both must keep the same field
 * order: UUID, then a presence flag, then the id only when the flag is true.
 */
package lorlalia.mobdisguise.network;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SyncDisguisePayload(UUID playerId, class_2960 disguiseId) implements class_8710 {
    /**
     * Sender and receiver match the payload by this id.
     */
    public static final class_8710.class_9154<SyncDisguisePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("disguise", "sync_disguise"));

    public static final class_9139<class_9129, SyncDisguisePayload> CODEC =
            class_9139.method_56437(SyncDisguisePayload::write, SyncDisguisePayload::read);

    public static void write(class_9129 buf, SyncDisguisePayload payload) {
        buf.method_10797(payload.playerId());
        // The flag lets a null id be sent, and read checks it before reading an id.
        boolean hasDisguise = payload.disguiseId() != null;
        buf.method_52964(hasDisguise);
        if (hasDisguise) {
            buf.method_10812(payload.disguiseId());
        }
    }

    public static SyncDisguisePayload read(class_9129 buf) {
        UUID playerId = buf.method_10790();
        boolean hasDisguise = buf.readBoolean();
        class_2960 disguiseId = hasDisguise ? buf.method_10810() : null;
        return new SyncDisguisePayload(playerId, disguiseId);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
