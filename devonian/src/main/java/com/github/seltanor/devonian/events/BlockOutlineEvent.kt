package com.github.seltanor.devonian.events

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext

/**
 * Event triggered when a block is being outlined or highlighted.
 * Useful for triggering producing additional effects or hindering the default one.
 *
 * @param renderContext The context for world rendering when the outline is being rendered.
 * @param blockContext The context of the specific block being outlined.
 */
class BlockOutlineEvent(
    val renderContext: WorldRenderContext,
    val blockContext: WorldRenderContext.BlockOutlineContext
) : CancellableEvent()
