/*
 * Cancellable slot click on a handler. The slot may be null, while slotId, mouse button and action
 * type are always given.
 */
package com.github.seltanor.devonian.events

import net.minecraft.class_1703
import net.minecraft.class_1713
import net.minecraft.class_1735

class GuiSlotClickEvent(
    val slot: class_1735?,
    val slotId: Int,
    val mbtn: Int,
    val actionType: class_1713,
    val handler: class_1703
): CancellableEvent()
