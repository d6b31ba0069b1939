package com.github.seltanor.devonian.events

import net.minecraft.class_310
import net.minecraft.class_638

/**
 * Posted after the client changes its world, with the client and the new world.
 */
class WorldChangeEvent(val minecraft: class_310, val world: class_638): Event()
