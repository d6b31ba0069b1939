package com.github.seltanor.devonian.events

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext

/**
 * Posted from Fabric's WorldRenderEvents.LAST callback, after the world is rendered.
 */
class RenderWorldEvent(val context: WorldRenderContext): Event()
