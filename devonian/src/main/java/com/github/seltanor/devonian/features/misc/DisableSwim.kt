/*
 * Declares a singleton feature with the "disableSwim" property in the vanilla tweaks category,
 * requiring a world.
 */
package com.github.seltanor.devonian.features.misc

import com.github.seltanor.devonian.config.Categories
import com.github.seltanor.devonian.features.Feature

object DisableSwim : Feature(
    property = "disableSwim",
    category = Categories.VANILLA_TWEAKS,
    requiresWorld = true,
) {
}
