/*
 * Carries a screen and a Mixin CallbackInfo; the event itself cannot be cancelled, so listeners
 * act through ci.
 */
package com.github.seltanor.devonian.events

import net.minecraft.class_437
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

class GuiOpenEvent(val screen: class_437, val ci: CallbackInfo): Event()
