// Stand-in for Fabric API's world render callbacks.
package net.fabricmc.fabric.api.client.rendering.v1

import net.fabricmc.fabric.api.event.Event

/** What world render callbacks are handed. */
class WorldRenderContext {
    class BlockOutlineContext
}

/** World render end, and block outline (drawn if all listeners return true). */
object WorldRenderEvents {
    val LAST = Event<(WorldRenderContext) -> Unit>()
    val BLOCK_OUTLINE = Event<(WorldRenderContext, WorldRenderContext.BlockOutlineContext) -> Boolean>()
}
