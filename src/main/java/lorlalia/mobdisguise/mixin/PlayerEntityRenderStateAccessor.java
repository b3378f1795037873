/*
 * Exposes the render state's field_53528 as an int, which the renderer mixin uses as an entity id.
 */
package lorlalia.mobdisguise.mixin;

import net.minecraft.class_10055;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10055.class)
public interface PlayerEntityRenderStateAccessor {
    @Accessor("field_53528")
    int disguise$getEntityId();
}
