// Stand-in for Fabric Loader: a Java agent and Mixin service applying the mods' mixins.
package net.fabricmc.loader

import com.google.gson.JsonParser
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.mixin.MixinEnvironment.Phase
import org.spongepowered.asm.mixin.transformer.*
import org.spongepowered.asm.service.*
import java.lang.instrument.*
import java.security.ProtectionDomain

/** Reads each fabric.mod.json and applies its mixins as classes load. */
class Loader : MixinServiceAbstract(), IClassProvider, IClassBytecodeProvider, IGlobalPropertyService,
    ClassFileTransformer {
    companion object {
        private val properties = HashMap<IPropertyKey, Any?>()
        private val system = ClassLoader.getSystemClassLoader()
        private var transformer: IMixinTransformer? = null
        val entrypoints = mutableListOf<String>()

        @JvmStatic
        fun premain(args: String?, inst: Instrumentation) {
            MixinBootstrap.init()
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT)
            // Only string entries under mixins and under entrypoints.client are read here. Fabric
            // Loader also accepts objects in both places: a mixin config with an environment, and
            // an entrypoint with an adapter and a value. In this stub asString throws on such an
            // object.
            for (url in system.getResources("fabric.mod.json")) {
                val mod = JsonParser().parse(url.readText()).asJsonObject
                mod["mixins"]?.asJsonArray?.forEach { Mixins.addConfiguration(it.asString) }
                mod["entrypoints"]?.asJsonObject?.get("client")?.asJsonArray?.mapTo(entrypoints) { it.asString }
            }
            MixinEnvironment::class.java.getDeclaredMethod("gotoPhase", Phase::class.java)
                .apply { isAccessible = true }.invoke(null, Phase.DEFAULT)
            inst.addTransformer(Loader())
        }
    }

    private data class Key(val name: String) : IPropertyKey

    override fun getName() = "Loader"
    override fun isValid() = true
    override fun getClassProvider() = this
    override fun getBytecodeProvider() = this
    override fun getTransformerProvider() = null
    override fun getClassTracker() = null
    override fun getAuditTrail() = null
    override fun getPlatformAgents() = listOf<String>()
    override fun getPrimaryContainer() = ContainerHandleVirtual(name)
    override fun getResourceAsStream(name: String) = system.getResourceAsStream(name)
    override fun offer(internal: IMixinInternal) {
        if (internal is IMixinTransformerFactory) transformer = internal.createTransformer()
        super.offer(internal)
    }

    override fun getClassPath() = null
    override fun findClass(name: String) = findClass(name, true)
    override fun findClass(name: String, init: Boolean): Class<*> = Class.forName(name, init, system)
    override fun findAgentClass(name: String, init: Boolean) = findClass(name, init)

    override fun getClassNode(name: String) = getClassNode(name, true)
    override fun getClassNode(name: String, transform: Boolean) = getClassNode(name, transform, 0)
    override fun getClassNode(name: String, transform: Boolean, flags: Int) = ClassNode().also {
        ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(it, flags)
    }

    override fun resolveKey(name: String): IPropertyKey = Key(name)
    override fun <T> getProperty(key: IPropertyKey) = properties[key] as T
    override fun setProperty(key: IPropertyKey, value: Any?) = properties.set(key, value)
    override fun <T> getProperty(key: IPropertyKey, default: T) = (properties[key] ?: default) as T
    override fun getPropertyString(key: IPropertyKey, default: String) = getProperty(key, default).toString()

    override fun transform(loader: ClassLoader?, name: String, c: Class<*>?, d: ProtectionDomain?, bytes: ByteArray) =
        if (loader != system) null
        else runCatching { name.replace('/', '.').let { transformer?.transformClassBytes(it, it, bytes) } }
            .onFailure(Throwable::printStackTrace).getOrNull()
}
