package com.github.seltanor.devonian.events

/**
 * A cancellable [Event]
 */
open class CancellableEvent : Event() {
    private var shouldCancel = false

    /**
     * Marks this event as cancelled
     */
    fun cancel() {
        shouldCancel = true
    }

    fun isCancelled(): Boolean = shouldCancel

    override fun post(): Boolean {
        EventBus.post(this)
        // Read only after dispatch, so any cancel() call made by a subscriber is reflected.
        return isCancelled()
    }
}
