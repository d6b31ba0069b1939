/*
 * Injects at the start of the connection's packet handler, method_10759, and posts a
 * PacketReceivedEvent with the packet and the callback; because the injection is cancellable,
 * cancelling ci returns before the handler runs.
 */
package com.github.seltanor.devonian.mixin;

import com.github.seltanor.devonian.events.PacketReceivedEvent;
import net.minecraft.class_2535;
import net.minecraft.class_2596;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Posts each received packet; a cancelled callback keeps it from the game.
 */
@Mixin(class_2535.class)
public class ClientConnectionMixin {
    @Inject(method = "method_10759", at = @At("HEAD"), cancellable = true)
    private void onPacket(class_2596 packet, CallbackInfo ci) {
        new PacketReceivedEvent(packet, ci).post();
    }
}
