// Stand-in for Fabric API's client lifecycle callbacks.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

/** Entities joining and leaving the world. */
object ClientEntityEvents {
    val ENTITY_LOAD = Event<(class_1297, class_638) -> Unit>()
    val ENTITY_UNLOAD = Event<(class_1297, class_638) -> Unit>()
}

/** Client ticks. */
object ClientTickEvents {
    val START_CLIENT_TICK = Event<(class_310) -> Unit>()
}

/** Client start and stop. */
object ClientLifecycleEvents {
    val CLIENT_STARTED = Event<(class_310) -> Unit>()
    val CLIENT_STOPPING = Event<(class_310) -> Unit>()
}

/** Client world changes. */
object ClientWorldEvents {
    val AFTER_CLIENT_WORLD_CHANGE = Event<(class_310, class_638) -> Unit>()
}
