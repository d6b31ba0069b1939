package com.github.seltanor.devonian.events

import net.minecraft.class_1297
import net.minecraft.class_638

/**
 * Event that is dispatched when an entity dies.
 *
 * @param entity The entity that has died.
 * @param world The world from which the entity has died.
 */
class EntityDeathEvent(
    val entity: class_1297,
    val world: class_638
): Event()
