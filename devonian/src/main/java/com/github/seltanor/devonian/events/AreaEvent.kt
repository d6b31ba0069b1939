package com.github.seltanor.devonian.events

/**
 * Sent when the player switches local area
 */
class AreaEvent(val area: String?): Event()
