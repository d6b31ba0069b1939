package com.github.seltanor.devonian.features

import com.github.seltanor.devonian.config.Categories
import net.minecraft.class_310
import java.io.File
import java.util.Properties

/**
 * A feature, on while its property is `true` in the settings and, if it requires a world, one is loaded.
 */
open class Feature(val property: String, val category: Categories, val requiresWorld: Boolean = false) {
    companion object {
        private val settings = Properties()

        /** Reads `config/devonian.properties`; a missing file leaves every feature off. */
        fun load() {
            settings.clear()
            File("config/devonian.properties").takeIf { it.isFile }?.reader()?.use(settings::load)
        }
    }

    fun isEnabled() = settings.getProperty(property) == "true" &&
        (!requiresWorld || class_310.method_1551().field_1687 != null)
}
