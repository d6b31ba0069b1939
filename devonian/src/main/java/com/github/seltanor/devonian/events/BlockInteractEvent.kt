package com.github.seltanor.devonian.events

import net.minecraft.class_1799
import net.minecraft.class_2338

/**
 * Event triggered when the player interacts with a block.
 *
 * @param itemStack The ItemStack being used or held by the player during interaction.
 * @param pos The position (BlockPos) of the block being interacted with.
 */
class BlockInteractEvent(val itemStack: class_1799, val pos: class_2338): CancellableEvent()
