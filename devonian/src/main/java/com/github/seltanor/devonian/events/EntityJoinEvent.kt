package com.github.seltanor.devonian.events

import net.minecraft.class_1297

/**
 * Event triggered when an entity joins the world.
 *
 * @param entity The entity that joined the world.
 */
class EntityJoinEvent(
    val entity: class_1297,
): Event()
