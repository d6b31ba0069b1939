/*
 * Non-cancellable event carrying a Mixin CallbackInfo, so listeners act only through ci.
 */
package com.github.seltanor.devonian.events

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

class GuiCloseEvent(val ci: CallbackInfo): Event()
