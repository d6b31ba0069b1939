/*
 * Injects at the start of the player's swim update, method_5790, and cancels it while DisableSwim
 * is enabled, so swimming keeps the value it had before that update.
 */
package com.github.seltanor.devonian.mixin;

import com.github.seltanor.devonian.features.misc.DisableSwim;
import net.minecraft.class_746;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Skips the player's swim update while DisableSwim is on.
 */
@Mixin(class_746.class)
public class PlayerMixin {
    @Inject(method = "method_5790", at = @At("HEAD"), cancellable = true)
    private void onUpdateSwimming(CallbackInfo ci) {
        if (DisableSwim.INSTANCE.isEnabled()) ci.cancel();
    }
}
