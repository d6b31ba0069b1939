package com.github.seltanor.devonian.events

import net.minecraft.class_1799

/**
 * Sent after the player presses their drop key.
 *
 * @param itemStack The item being dropped.
 * @param entireStack If `true`, the whole stack will be dropped, otherwise only one item.
 */
class DropItemEvent(val itemStack: class_1799, val entireStack: Boolean) : CancellableEvent()
