/*
 * Adds a disguise id field to each player object and implements MobDisguiseHolder. This lets
 * commands, the client tick and the renderer cast a player and read or write the id. The field
 * starts as null, meaning no disguise.
 */
package lorlalia.mobdisguise.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;

import lorlalia.mobdisguise.MobDisguiseHolder;

@Mixin(class_1657.class)
public class PlayerEntityMixin implements MobDisguiseHolder {
    private class_2960 disguise$disguiseId = null;

    @Override
    public void disguise$setDisguise(class_2960 id) {
        disguise$disguiseId = id;
    }

    @Override
    public class_2960 disguise$getDisguise() {
        return disguise$disguiseId;
    }
}
