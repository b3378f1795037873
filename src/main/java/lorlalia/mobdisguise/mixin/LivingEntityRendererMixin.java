/*
 * Hooks the start of class_922.method_4054. For a player render state whose player has a disguise,
 * it draws the cached living copy with the same matrices, queue and camera state, then cancels the
 * player's own render. If any check fails it returns early and the player is drawn normally.
 */
package lorlalia.mobdisguise.mixin;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lorlalia.mobdisguise.MobDisguiseHolder;
import lorlalia.mobdisguise.client.MobDisguiseClientState;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {

	@Inject(method = "method_4054(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At("HEAD"), cancellable = true)
	private void disguise$render(class_10042 state, class_4587 matrices, class_11659 queue, class_12075 cameraState, CallbackInfo ci) {
		// Only player render states are handled; every other entity passes straight through.
		if (!(state instanceof class_10055 playerState)) return;

		class_310 client = class_310.method_1551();
		if (client.field_1687 == null) return;

		// The entity id read through the accessor is used to find the actual player in the client
		// world.
		class_1297 entity = client.field_1687.method_8469(((PlayerEntityRenderStateAccessor) playerState).disguise$getEntityId());

		if (!(entity instanceof class_1657 player)) return;
		if (!(player instanceof MobDisguiseHolder holder)) return;
		class_2960 disguiseId = holder.disguise$getDisguise();
		if (disguiseId == null) return;
		class_1299<?> type = class_7923.field_41177.method_63535(disguiseId);
		if (type == null) return;

		// The cached copy is tried first. If clientTick has not made one yet, getOrCreateDisguise
		// builds it here.
		class_1309 disguise = MobDisguiseClientState.getDisguise(player);
		if (disguise == null) {
			disguise = MobDisguiseClientState.getOrCreateDisguise(player, disguiseId);
			if (disguise == null) return;
		}

		// The copy is placed at the player's coordinates, so the transforms already in matrices
		// line up with it.
		disguise.method_23327(player.method_23317(), player.method_23318(), player.method_23321());
		// The dragon is turned by half a turn relative to the player
		if (disguise instanceof class_1510) {
			disguise.method_36456(player.method_36454() + 180.0f);
		} else {
			disguise.method_36456(player.method_36454());
		}
		disguise.method_36457(player.method_36455());
		// These fields are copied from the player each frame, so the copy's renderer sees the same
		// pose the player's renderer would.
		disguise.field_6283 = player.field_6283;
		disguise.field_6241 = player.field_6241;
		disguise.field_6014 = player.field_6014;
		disguise.field_6036 = player.field_6036;
		disguise.field_5969 = player.field_5969;
		// This keeps the second yaw field in step with the 180 offset above. For example, a player
		// yaw of 90 gives the dragon 270 in both fields.
		if (disguise instanceof class_1510) {
			disguise.field_5982 = player.field_5982 + 180.0f;
		} else {
			disguise.field_5982 = player.field_5982;
		}
		disguise.field_6004 = player.field_6004;
		disguise.field_6220 = player.field_6220;
		disguise.field_6259 = player.field_6259;

		class_898 manager = client.method_1561();
		// The renderer is looked up for the copy's own type, not for the player's.
		class_897<?, ?> rendererGeneric = manager.method_3953(disguise);

		float tickDelta = client.method_61966().method_60637(false);
		try {
			// Living renderers fill their state with method_62355 and draw it with method_4054.
			// That nested call re-enters this injection but returns at the first check, because
			// the copy's state is not a player render state.
			if (rendererGeneric instanceof class_922<?, ?, ?> livingRenderer) {
				class_10042 disguiseState = livingRenderer.method_55269();
				@SuppressWarnings("unchecked")
				class_922<class_1309, class_10042, ?> cast = (class_922<class_1309, class_10042, ?>) livingRenderer;
				cast.method_62355(disguise, disguiseState, tickDelta);
				cast.method_4054(disguiseState, matrices, queue, cameraState);
			} else {
				@SuppressWarnings("unchecked")
				class_897<class_1309, class_10017> cast = (class_897<class_1309, class_10017>) rendererGeneric;
				class_10017 disguiseState = cast.method_55269();
				cast.method_62354(disguise, disguiseState, tickDelta);
				cast.method_3936(disguiseState, matrices, queue, cameraState);
			}
		} catch (Exception e) {
			System.err.println("Fehler beim Rendern von Disguise: " + disguiseId);
			e.printStackTrace();
			return;
		}
		// Cancelling only after a successful draw prevents the player and the disguise from both
		// appearing.
		ci.cancel();
	}
}
