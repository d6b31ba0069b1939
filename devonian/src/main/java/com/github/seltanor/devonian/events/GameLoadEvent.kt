/*
 * Posted when Fabric reports the client started, carrying the client instance.
 */
package com.github.seltanor.devonian.events

import net.minecraft.class_310

class GameLoadEvent(val minecraft: class_310): Event()
