// Stand-in for Minecraft: the classes the mod names, just enough of a client to drive them, and an
// example start in place of the game's launcher.
package net.minecraft

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*
import net.fabricmc.fabric.api.client.rendering.v1.*
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents
import net.fabricmc.fabric.api.event.Event
import net.fabricmc.loader.Loader
import org.lwjgl.glfw.GLFW.*
import java.util.EnumSet

/** Item stack, block pos, screen handler, slot, slot action, GUI state, entity, packet, text. */
class class_1799; class class_2338; class class_1703; class class_1735; class class_1713; class class_11246
open class class_1297
interface class_2596
class class_2561(val string: String)

/** Player: swims while sprinting under water. */
class class_746 : class_1297() {
    var sprinting = false
    var underWater = false
    var swimming = false
    fun method_5790() { swimming = sprinting && underWater }
}

/** World. */
class class_638 {
    fun addEntity(entity: class_1297) = ClientEntityEvents.ENTITY_LOAD.listeners.forEach { it(entity, this) }
    fun removeEntity(entity: class_1297) = ClientEntityEvents.ENTITY_UNLOAD.listeners.forEach { it(entity, this) }
}

/** Player-list packet; actions ADD_PLAYER, UPDATE_GAME_MODE, UPDATE_DISPLAY_NAME. */
class class_2703(private val actions: EnumSet<class_5893>, private val entries: List<class_2705>) : class_2596 {
    enum class class_5893 { field_29136, field_29137, field_29139 }
    class class_2705(private val name: class_2561?) { fun comp_1111() = name }
    fun method_46327() = actions
    fun method_46329() = entries
}

/** Game-message packet: text, and whether it is an overlay. */
class class_7439(private val content: class_2561, private val overlay: Boolean) : class_2596 {
    fun comp_763() = content
    fun comp_906() = overlay
}

/** Connection: hands received packets to the game, which shows them in chat and the tab list. */
class class_2535 {
    val chat = mutableListOf<String>()
    val tab = mutableListOf<String>()
    fun method_10759(packet: class_2596) {
        if (packet is class_7439 && !packet.comp_906()) chat += packet.comp_763().string
        if (packet is class_2703) packet.method_46329().mapNotNullTo(tab) { it.comp_1111()?.string }
    }
}

/** Game renderer. */
class class_757 {
    private val guiState = class_11246()
}

/** Screen: takes the input its allow events let through. */
class class_437 {
    val allowClick = Event<(class_437, Double, Double, Int) -> Boolean>()
    val allowRelease = Event<(class_437, Double, Double, Int) -> Boolean>()
    val allowKey = Event<(class_437, Int, Int, Int) -> Boolean>()
    val input = mutableListOf<String>()

    fun mouse(x: Double, y: Double, button: Int, press: Boolean) {
        if ((if (press) allowClick else allowRelease).listeners.all { it(this, x, y, button) }) input += "mouse $press"
    }

    fun keyPressed(key: Int, scancode: Int, modifiers: Int) {
        if (allowKey.listeners.all { it(this, key, scancode, modifiers) }) input += "key $key"
    }
}

/** Client. */
class class_310 {
    companion object {
        private lateinit var instance: class_310
        fun method_1551() = instance
    }

    val field_1773 = class_757()
    var field_1687: class_638? = null
    var field_1724: class_746? = null
    val connection = class_2535()
    var outlineDrawn = false

    fun start() {
        instance = this
        glfwInitHint(GLFW_PLATFORM, GLFW_PLATFORM_NULL)
        glfwInit()
        for (name in Loader.entrypoints)
            (Class.forName(name).getDeclaredConstructor().newInstance() as ClientModInitializer).onInitializeClient()
        ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach { it(this) }
    }

    fun tick() {
        ClientTickEvents.START_CLIENT_TICK.listeners.forEach { it(this) }
        field_1724?.method_5790()
    }

    fun joinWorld() {
        val world = class_638().also { field_1687 = it }
        ClientWorldEvents.AFTER_CLIENT_WORLD_CHANGE.listeners.forEach { it(this, world) }
        field_1724 = class_746().also(world::addEntity)
    }

    fun render() {
        val context = WorldRenderContext()
        WorldRenderEvents.LAST.listeners.forEach { it(context) }
        outlineDrawn = WorldRenderEvents.BLOCK_OUTLINE.listeners.all { it(context, WorldRenderContext.BlockOutlineContext()) }
    }

    fun method_1507(screen: class_437) = ScreenEvents.BEFORE_INIT.listeners.forEach { it(this, screen, 854, 480) }
    fun stop() = ClientLifecycleEvents.CLIENT_STOPPING.listeners.forEach { it(this) }
}

/** Plays a short session with the mod loaded. */
fun main() {
    val mc = class_310()
    mc.start()
    mc.joinWorld()
    mc.tick()
    mc.connection.method_10759(class_7439(class_2561("§eWelcome"), false))
    val steve = listOf(class_2703.class_2705(class_2561("§aSteve")))
    mc.connection.method_10759(class_2703(EnumSet.of(class_2703.class_5893.field_29136), steve))
    class_437().also(mc::method_1507).keyPressed(GLFW_KEY_A, 0, 0)
    val player = mc.field_1724!!.apply { sprinting = true; underWater = true }
    mc.tick()
    mc.render()
    mc.stop()
    println("chat ${mc.connection.chat}, tab ${mc.connection.tab}")
    println("swimming ${player.swimming}, outline drawn ${mc.outlineDrawn}")
}
