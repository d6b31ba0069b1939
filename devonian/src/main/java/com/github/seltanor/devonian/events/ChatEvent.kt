package com.github.seltanor.devonian.events

import net.minecraft.class_2561

/**
 * Sent when the player receives a chat message
 */
class ChatEvent(val message: String, val text: class_2561): CancellableEvent() {
    /**
     * Needs a whole-message match; returns capture groups only, else null.
     */
    fun matches(criteria: Regex): List<String>? =
        criteria.matchEntire(message)?.groupValues?.drop(1)
}
