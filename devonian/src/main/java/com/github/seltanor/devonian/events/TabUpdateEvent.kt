package com.github.seltanor.devonian.events

/**
 * Sent when a tab-list display name changes, with the new name stripped of codes.
 */
class TabUpdateEvent(val name: String): Event()
