package descriptors

import support.DescriptorElements
import kotlin.reflect.KClass

interface Descriptor {
    fun name(): String
}

enum class PolymorphicKinds { GENERAL }

enum class ElementKinds { VALUE }

/** Collects the elements and annotations of a descriptor being built. */
class DescriptorBuilder {
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<Descriptor>()
    var annotations: List<Any?> = emptyList()

    companion object {
        fun addElement(builder: DescriptorBuilder, name: String, descriptor: Descriptor) {
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}

class BuiltDescriptor(
    private val name: String,
    val kind: Any,
    val elementNames: List<String>,
    override val elementDescriptors: List<Descriptor>,
    val annotations: List<Any?>,
    val parameterDescriptors: Array<Descriptor?>,
) : Descriptor, DescriptorElements {
    override fun name() = name
}

/** Ties a descriptor to the base class it serves, so that equal originals for other classes differ. */
data class ContextDescriptor(val original: Descriptor, val baseClass: KClass<*>) : Descriptor by original
