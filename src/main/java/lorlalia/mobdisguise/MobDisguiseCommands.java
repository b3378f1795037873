/*
 * Registers the /disguise and /undisguise commands through the command registration callback.
 * /disguise takes an entity id with suggestions from the registry. It checks that the id names a
 * creatable living entity by building a throwaway instance, then stores the id on the player and
 * broadcasts it with MobDisguiseNetworking. /undisguise stores null and broadcasts that instead.
 * Each handler returns 1 on success and 0 after sending an error message to the command source.
 */
package lorlalia.mobdisguise;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2232;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_7157;
import net.minecraft.class_7923;

import lorlalia.mobdisguise.network.MobDisguiseNetworking;

public class MobDisguiseCommands {
    // Suggests only entity types that create a living entity
    private static final SuggestionProvider<class_2168> ENTITY_SUGGESTIONS = (context, builder) -> class_2172.method_9257(
        class_7923.field_41177.method_10235().stream()
            .filter(id -> {
                class_1299<?> type = class_7923.field_41177.method_63535(id);
                if (type == null) return false;
                // Any exception from creating an entity counts as "not living", so a type that
                // fails to build never appears in the suggestions.
                try {
                    class_1297 entity = type.method_5883(context.getSource().method_9225(), class_3730.field_16462);
                    boolean isLiving = entity instanceof class_1309;
                    // The temporary entity is created only to test its class, so method_31472 is
                    // called on it before the result is returned.
                    if (entity != null) entity.method_31472();
                    return isLiving;
                } catch (Exception e) {
                    return false;
                }
            }), builder);

    public static void register() {
        CommandRegistrationCallback.EVENT.register(MobDisguiseCommands::registerCommands);
    }

    private static void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 access, class_2170.class_5364 env) {
        dispatcher.register(class_2170.method_9247("disguise")
            .requires(src -> src.method_9259(0))
            .then(class_2170.method_9244("entity", class_2232.method_9441())
                .suggests(ENTITY_SUGGESTIONS)
                .executes(MobDisguiseCommands::handleDisguise)));
        dispatcher.register(class_2170.method_9247("undisguise")
            .requires(src -> src.method_9259(0))
            .executes(MobDisguiseCommands::handleUndisguise));
    }

    /**
     * Resolves the calling player, normalises the id, confirms it is registered, and test-builds
     * it to make sure it is a living entity. Only after every check passes does it store the id
     * and sync it. Each failure sends its own error message and returns 0.
     */
    private static int handleDisguise(CommandContext<class_2168> ctx) {
        class_3222 player;
        try {
            // If getting the player throws, for example when the command runs from a non-player
            // source, the catch reports the error and returns 0.
            player = ctx.getSource().method_44023();
        } catch (Exception e) {
            ctx.getSource().method_9213(class_2561.method_43470("Nur Spieler können diesen Befehl nutzen."));
            return 0;
        }
        class_2960 rawId = class_2232.method_9443(ctx, "entity");
        // An id whose namespace is empty falls back to "minecraft". For example, namespace "" with
        // path "zombie" becomes minecraft:zombie before the registry check.
        class_2960 id = rawId.method_12836().isEmpty() ? 
            class_2960.method_60655("minecraft", rawId.method_12832()) : rawId;
        
        // Checking containment first lets an unknown id get its own message instead of reaching
        // the lookup below.
        if (!class_7923.field_41177.method_10250(id)) {
            ctx.getSource().method_9213(class_2561.method_43470("Unbekanntes Entity: " + id));
            return 0;
        }
        
        class_1299<?> type = class_7923.field_41177.method_63535(id);
        if (type == null) {
            ctx.getSource().method_9213(class_2561.method_43470("Fehler beim Laden des Entity-Typs."));
            return 0;
        }
        // Building the entity in the player's own world rejects types that yield null or a
        // non-living entity. The test entity is released on both the reject path and the success
        // path.
        try {
            class_1297 testEntity = type.method_5883(player.method_51469(), class_3730.field_16462);
            if (testEntity == null) {
                ctx.getSource().method_9213(class_2561.method_43470("Entity kann nicht erstellt werden: " + id));
                return 0;
            }
            if (!(testEntity instanceof class_1309)) {
                ctx.getSource().method_9213(class_2561.method_43470("Nur Living Entities können als Disguise verwendet werden! (" + id + " ist kein LivingEntity)"));
                testEntity.method_31472();
                return 0;
            }
            testEntity.method_31472();
        } catch (Exception e) {
            // Any exception during the test build is reported with its message, and the disguise
            // is left unchanged.
            ctx.getSource().method_9213(class_2561.method_43470("Fehler beim Testen des Entity-Typs: " + e.getMessage()));
            return 0;
        }
        ((MobDisguiseHolder) player).disguise$setDisguise(id);
        MobDisguiseNetworking.syncDisguiseToAll(player, id);
        ctx.getSource().method_9226(() -> class_2561.method_43470("Du bist jetzt als " + id + " getarnt!"), false);
        return 1;
    }

    /**
     * Uses the same player check as handleDisguise, then stores and broadcasts null, which makes
     * clients drop their cached copy on the next tick.
     */
    private static int handleUndisguise(CommandContext<class_2168> ctx) {
        class_3222 player;
        try {
            player = ctx.getSource().method_44023();
        } catch (Exception e) {
            ctx.getSource().method_9213(class_2561.method_43470("Nur Spieler können diesen Befehl nutzen."));
            return 0;
        }
        ((MobDisguiseHolder) player).disguise$setDisguise(null);
        MobDisguiseNetworking.syncDisguiseToAll(player, null);
        ctx.getSource().method_9226(() -> class_2561.method_43470("Deine Tarnung wurde entfernt."), false);
        return 1;
    }
}
