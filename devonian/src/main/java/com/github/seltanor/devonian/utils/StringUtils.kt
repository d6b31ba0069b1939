package com.github.seltanor.devonian.utils

/**
 * Helpers for the game's strings.
 */
object StringUtils {
    /**
     * Strips formatting codes: each `§` and the character after it.
     */
    fun clearCodes(text: String): String = text.replace(Regex("§."), "")
}
