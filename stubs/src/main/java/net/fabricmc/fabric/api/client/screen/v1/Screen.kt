// Stand-in for Fabric API's screen callbacks.
package net.fabricmc.fabric.api.client.screen.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

/** Screen init. */
object ScreenEvents {
    val BEFORE_INIT = Event<(class_310, class_437, Int, Int) -> Unit>()
}

/** Mouse input, let through if every listener returns true. */
object ScreenMouseEvents {
    fun allowMouseClick(screen: class_437) = screen.allowClick
    fun allowMouseRelease(screen: class_437) = screen.allowRelease
}

/** Key presses, let through if every listener returns true. */
object ScreenKeyboardEvents {
    fun allowKeyPress(screen: class_437) = screen.allowKey
}
