package com.github.seltanor.devonian

import com.github.seltanor.devonian.events.EventBus
import com.github.seltanor.devonian.features.Feature
import net.fabricmc.api.ClientModInitializer

/**
 * The client entrypoint: brings up the [EventBus] and loads the settings.
 */
class Devonian : ClientModInitializer {
    override fun onInitializeClient() {
        EventBus
        Feature.load()
    }
}
