/*
 * Posted when the client begins stopping, carrying the client instance.
 */
package com.github.seltanor.devonian.events

import net.minecraft.class_310

class GameUnloadEvent(val minecraft: class_310): Event()
