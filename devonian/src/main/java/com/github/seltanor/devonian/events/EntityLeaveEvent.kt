package com.github.seltanor.devonian.events

import net.minecraft.class_1297

/**
 * Event triggered when an entity leaves the world.
 *
 * @param entity The entity that leave the world.
 */
class EntityLeaveEvent(
    val entity: class_1297,
): Event()
