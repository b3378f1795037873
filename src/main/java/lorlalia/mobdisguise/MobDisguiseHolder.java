/*
 * A player's disguise entity id slot, where null means the player is not disguised.
 */
package lorlalia.mobdisguise;

import net.minecraft.class_2960;

public interface MobDisguiseHolder {
    void disguise$setDisguise(class_2960 id);
    class_2960 disguise$getDisguise();
}
