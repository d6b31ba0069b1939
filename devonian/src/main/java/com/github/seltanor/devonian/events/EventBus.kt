/*
 * Routes Fabric client callbacks and received packets to listeners stored under the class name of
 * the event they accept. The init block bridges Fabric lifecycle, tick, render, entity and screen
 * callbacks into post, and registers handlePacket for PacketReceivedEvent. Listeners subscribe
 * through on, which returns an EventListener handle for later removal or re-adding. handlePacket
 * turns some packets into TabAddEvent, TabUpdateEvent and ChatEvent posts.
 */
package com.github.seltanor.devonian.events

import com.github.seltanor.devonian.utils.StringUtils
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientWorldEvents
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents
import net.minecraft.class_2703
import net.minecraft.class_7439
import org.lwjgl.glfw.GLFW

object EventBus {
    /**
     * Keys are fully qualified Java class names. Values hold (T) -> Unit lambdas stored as Any,
     * kept in registration order, with duplicates allowed.
     */
    val events = HashMap<String, MutableList<Any>>()

    /**
     * Handle returned by on. remove yields null when no list exists for the type. add appends
     * again even if the callback is already present.
     */
    interface EventListener {
        fun remove(): Boolean?
        fun add(): Boolean
    }

    init {
        ClientEntityEvents.ENTITY_LOAD.register { entity, _ ->
            post(EntityJoinEvent(entity))
        }
        ClientEntityEvents.ENTITY_UNLOAD.register { entity, _ ->
            post(EntityLeaveEvent(entity))
        }
        ClientTickEvents.START_CLIENT_TICK.register {
            post(TickEvent(it))
        }
        WorldRenderEvents.LAST.register {
            post(RenderWorldEvent(it))
        }
        ClientLifecycleEvents.CLIENT_STARTED.register {
            post(GameLoadEvent(it))
        }
        ClientLifecycleEvents.CLIENT_STOPPING.register {
            post(GameUnloadEvent(it))
        }
        ClientWorldEvents.AFTER_CLIENT_WORLD_CHANGE.register { mc, world ->
            post(WorldChangeEvent(mc, world))
        }
        // BEFORE_INIT fires each time a screen initializes, so the hooks attach per screen
        // instance. Each hook returns the negated cancel flag, letting a listener stop the game
        // from handling the click, release or key.
        ScreenEvents.BEFORE_INIT.register { _, screen, _, _ ->
            ScreenMouseEvents.allowMouseClick(screen).register { _, mx, my, mbtn ->
                val event = GuiClickEvent(mx, my, mbtn, true, screen)
                post(event)
                !event.isCancelled()
            }
            ScreenMouseEvents.allowMouseRelease(screen).register { _, mx, my, mbtn ->
                val event = GuiClickEvent(mx, my, mbtn, false, screen)
                post(event)
                !event.isCancelled()
            }
            ScreenKeyboardEvents.allowKeyPress(screen).register { _, key, scancode, _ ->
                val keyName = GLFW.glfwGetKeyName(key, scancode)
                val event = GuiKeyEvent(keyName, key, scancode, screen)
                post(event)
                !event.isCancelled()
            }
        }
        // Fabric draws the default outline only when this returns true, so a true result from
        // post() suppresses it for that block.
        WorldRenderEvents.BLOCK_OUTLINE.register { worldContext, blockContext ->
            !BlockOutlineEvent(worldContext, blockContext).post()
        }
        
        // Registered during object init, before any on call can reach the map, so handlePacket is
        // always the first PacketReceivedEvent listener.
        val cb = { it: PacketReceivedEvent -> handlePacket(it) }
        events.getOrPut(PacketReceivedEvent::class.java.name, { mutableListOf<Any>() }).add(cb)

        object : EventListener {
            override fun remove(): Boolean? {
                return events[PacketReceivedEvent::class.java.name]?.remove(cb)
            }

            override fun add(): Boolean {
                return events.getOrPut(PacketReceivedEvent::class.java.name, { mutableListOf<Any>() }).add(cb)
            }
        }
    }

    /**
     * Shorthand that registers the callback immediately.
     */
    inline fun <reified T : Event> on(noinline cb: (T) -> Unit): EventListener = on(cb, true)

    /**
     * With add false the callback is not stored until the handle's add is called. The reified T
     * supplies the map key, and cb is noinline because the handle's closures keep it.
     */
    inline fun <reified T : Event> on(noinline cb: (T) -> Unit, add: Boolean = true): EventListener {
        if (add)
            events.getOrPut(T::class.java.name, { mutableListOf<Any>() })
                .add(cb)

        return object : EventListener {
            override fun remove(): Boolean? {
                return events[T::class.java.name]?.remove(cb)
            }

            override fun add(): Boolean {
                return events.getOrPut(T::class.java.name, { mutableListOf<Any>() }).add(cb)
            }
        }
    }

    /**
     * Matches by lambda identity, so the same instance given to on must be passed. Only one
     * occurrence is removed, and the result is null when T has no list.
     */
    inline fun <reified T : Event> remove(noinline cb: ((T) -> Unit)): Boolean? {
        return events[T::class.java.name]?.remove(cb)
    }

    fun <T : Event> post(event: T) {
        // Lookup uses the exact runtime class, so a posted subclass never reaches listeners
        // registered for its parent.
        val listeners = events[event::class.java.name] ?: return
        if (listeners.isEmpty()) return
        // Iterates a snapshot, so listeners may subscribe or unsubscribe during dispatch without a
        // ConcurrentModificationException.
        for (fn in listeners.toList()) {
            (fn as (T) -> Unit).invoke(event)
        }        
    }

    private fun handlePacket(event: PacketReceivedEvent) {
        val packet = event.packet
        if (packet is class_2703) {
            // Only the first action decides the branch, and a packet with no actions is ignored.
            val action = packet.method_46327().firstOrNull() ?: return

            if (action == class_2703.class_5893.field_29136) {
                for (entry in packet.method_46329()) {
                    // Entries without a display name are skipped, and the text is passed through
                    // StringUtils.clearCodes before posting.
                    val displayName = entry.comp_1111() ?: continue
                    TabAddEvent(StringUtils.clearCodes(displayName.string)).post()
                }
            } else if (action == class_2703.class_5893.field_29139) {
                for (entry in packet.method_46329()) {
                    val displayName = entry.comp_1111() ?: continue
                    TabUpdateEvent(StringUtils.clearCodes(displayName.string)).post()
                }
            }

            // A class_2703 packet never reaches the chat handling below, whatever its action.
            return
        }
        if (packet !is class_7439) return
        if (packet.comp_906()) return

        val content = packet.comp_763() ?: return 
        // ChatEvent gets both the cleared string and the original text object. When its post()
        // returns true, the packet event's callback info is cancelled.
        if (!ChatEvent(StringUtils.clearCodes(content.string), content).post()) return

        event.ci.cancel()
    }
}
