/*
 * Cancellable screen mouse event whose state is true on press and false on release.
 */
package com.github.seltanor.devonian.events

import net.minecraft.class_437

class GuiClickEvent(
    val mx: Double,
    val my: Double,
    val mbtn: Int,
    val state: Boolean,
    val screen: class_437
): CancellableEvent()
