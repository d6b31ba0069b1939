package com.github.seltanor.devonian.events

import net.minecraft.class_2596
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

/**
 * Posted when the connection receives a packet; cancelling ci keeps the packet from the game.
 */
class PacketReceivedEvent(val packet: class_2596, val ci: CallbackInfo): Event()
