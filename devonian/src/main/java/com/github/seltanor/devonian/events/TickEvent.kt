package com.github.seltanor.devonian.events

import net.minecraft.class_310

/**
 * Posted from Fabric's START_CLIENT_TICK callback, with the client instance.
 */
class TickEvent(val minecraft: class_310): Event()
