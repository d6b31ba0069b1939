package com.github.seltanor.devonian.events

/**
 * Sent when a player is added to the tab list, with the display name stripped of codes.
 */
class TabAddEvent(val name: String): Event()
