/*
 * Runs the mod in one shared client, started and put in a world once for the class, and checks
 * which mod events each action posts, in what order, and which game effects a cancelled event
 * stops. Listeners append to got, which each test compares with its expected list.
 */
package com.github.seltanor.devonian

import com.github.seltanor.devonian.events.*
import com.github.seltanor.devonian.features.Feature
import com.github.seltanor.devonian.features.misc.DisableSwim
import com.github.seltanor.talium.mixin.accessor.GameRendererAccessor
import net.minecraft.*
import net.minecraft.class_2703.class_5893.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW.*
import java.io.File
import java.util.EnumSet

/** Each feature of the mod, through the stand-in game with the mod loaded. */
class DevonianTest {
    companion object {
        val mc = class_310().apply { start(); joinWorld() }
    }

    /**
     * JUnit makes a new test instance per method, so each test begins with an empty list.
     */
    private val got = mutableListOf<Any?>()

    private fun add(event: Event) = got.add(event::class.simpleName)

    @Test
    fun modLoads() {
        assertEquals(1, EventBus.events[PacketReceivedEvent::class.java.name]?.size)
    }

    @Test
    fun busApi() {
        val cb = { e: TabAddEvent -> got += e.name }
        EventBus.on(cb)
        val later = EventBus.on<TabUpdateEvent>({ got += it.name }, false)
        EventBus.on<Event>(::add)
        TabUpdateEvent("a").post()
        later.add()
        TabAddEvent("b").post()
        TabUpdateEvent("c").post()
        EventBus.remove(cb)
        later.remove()
        TabAddEvent("d").post()
        TabUpdateEvent("e").post()
        // "a" is posted before later.add(), "b" reaches cb, "c" reaches later, and "d" and "e"
        // come after both removals. No class names appear, so the listener on the base Event type
        // hears none of these subclass posts.
        assertEquals(listOf("b", "c"), got)
    }

    @Test
    fun gameEvents() {
        EventBus.on<GameLoadEvent>(::add)
        EventBus.on<TickEvent>(::add)
        EventBus.on<WorldChangeEvent>(::add)
        EventBus.on<EntityJoinEvent>(::add)
        EventBus.on<EntityLeaveEvent>(::add)
        EventBus.on<RenderWorldEvent>(::add)
        EventBus.on<GameUnloadEvent>(::add)
        // joinWorld fires the world change before the player's ENTITY_LOAD, which is why
        // WorldChange comes before EntityJoin in the expected order.
        mc.apply { start(); tick(); joinWorld(); field_1687!!.removeEntity(field_1724!!); render(); stop() }
        val names = "GameLoad Tick WorldChange EntityJoin EntityLeave RenderWorld GameUnload"
        assertEquals(names.split(" ").map { it + "Event" }, got)
    }

    @Test
    fun screenInput() {
        val screen = class_437().also(mc::method_1507)
        EventBus.on<GuiKeyEvent> { got += it.keyName; if (it.keyName == null) it.cancel() }
        EventBus.on<GuiClickEvent> { if (!it.state) it.cancel() }
        screen.keyPressed(GLFW_KEY_A, 0, 0)
        screen.keyPressed(GLFW_KEY_ESCAPE, 0, 0)
        screen.mouse(1.0, 2.0, 0, true)
        screen.mouse(1.0, 2.0, 0, false)
        // Key A (65) gives "a" and passes, while Escape gives a null name and is cancelled. The
        // mouse release has state false and is cancelled, so only "key 65" and "mouse true" are
        // taken.
        assertEquals(listOf("a", null), got)
        assertEquals(listOf("key 65", "mouse true"), screen.input)
    }

    @Test
    fun blockOutline() {
        mc.render()
        assertTrue(mc.outlineDrawn)
        EventBus.on<BlockOutlineEvent> { it.cancel() }.apply { mc.render() }.remove()
        assertFalse(mc.outlineDrawn)
    }

    @Test
    fun tabList() {
        EventBus.on<TabAddEvent> { got += "+" + it.name }
        EventBus.on<TabUpdateEvent> { got += "~" + it.name }
        val entries = listOf("§aAl", null, "B§lo").map { class_2703.class_2705(it?.let(::class_2561)) }
        for (actions in listOf(EnumSet.of(field_29136, field_29139), EnumSet.of(field_29139), EnumSet.of(field_29137, field_29139)))
            mc.connection.method_10759(class_2703(actions, entries))
        // field_29136 with field_29139 gives adds only, and field_29139 alone gives updates. The
        // set with field_29137 gives nothing, the null name is skipped, and codes are stripped, so
        // "B§lo" arrives as "Bo".
        assertEquals(listOf("+Al", "+Bo", "~Al", "~Bo"), got)
    }

    @Test
    fun chat() {
        EventBus.on<ChatEvent> { got += it.message; if (it.message == "drop") it.cancel() }
        for ((text, overlay) in listOf("§eHi" to false, "drop" to false, "bar" to true))
            mc.connection.method_10759(class_7439(class_2561(text), overlay))
        // The overlay "bar" posts no ChatEvent, and the cancelled "drop" never reaches chat, so
        // chat ends with the unstripped "§eHi".
        assertEquals(listOf("Hi", "drop"), got)
        assertEquals("§eHi", mc.connection.chat.last())
        val event = ChatEvent("Al joined", class_2561(""))
        assertEquals(listOf("Al"), event.matches(Regex("(\\w+) joined")))
        // (\w+) cannot cover all of "Al joined", so null shows that matches needs the whole
        // message to match.
        assertNull(event.matches(Regex("(\\w+)")))
    }

    @Test
    fun disableSwim() {
        val player = mc.field_1724!!.apply { sprinting = true; underWater = true }
        val file = File("config/devonian.properties").apply { parentFile.mkdirs() }
        for (on in listOf(false, true)) {
            file.writeText("disableSwim=$on")
            Feature.load()
            player.swimming = false
            mc.tick()
            // Sprinting under water makes the update set swimming to true, but with the setting on
            // the update is cancelled and swimming stays false.
            assertEquals(!on, player.swimming)
        }
        mc.field_1687 = null
        assertFalse(DisableSwim.isEnabled())
        mc.joinWorld()
        file.delete()
    }

    @Test
    fun rendererAccessor() {
        val field = class_757::class.java.getDeclaredField("guiState").apply { isAccessible = true }
        assertSame(field[mc.field_1773], (mc.field_1773 as GameRendererAccessor).guiState)
    }
}
