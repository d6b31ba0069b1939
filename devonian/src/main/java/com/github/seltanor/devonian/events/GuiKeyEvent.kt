/*
 * Cancellable key press on a screen, where keyName is null for unnamed keys.
 */
package com.github.seltanor.devonian.events

import net.minecraft.class_437

class GuiKeyEvent(
    val keyName: String?,
    val key: Int,
    val scanCode: Int,
    val screen: class_437
): CancellableEvent()
