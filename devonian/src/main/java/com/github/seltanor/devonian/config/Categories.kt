package com.github.seltanor.devonian.config

/**
 * The groups that features are sorted into.
 */
enum class Categories {
    VANILLA_TWEAKS,
}
