package com.github.seltanor.devonian.events

/**
 * A base class for all Devonian specific events
 */
open class Event {
    /**
     * Tell the EventBus to post this event to subscribers.
     *
     * @return If the event should be canceled
     */
    open fun post(): Boolean {
        EventBus.post(this)
        // Plain events cannot be cancelled, so posting them always reports false.
        return false
    }
}
