// Stand-in for Fabric Loader's client entrypoint type.
package net.fabricmc.api

/** A mod's client entrypoint, run once as the game starts. */
fun interface ClientModInitializer {
    fun onInitializeClient()
}
