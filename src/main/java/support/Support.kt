/*
 * Supports descriptors with an element-list view, a shared kotlin.String descriptor, a content
 * hash and holders for annotations and generated fields.
 */
package support

import builders.DescriptorFactory
import descriptors.BuiltDescriptor
import descriptors.Descriptor
import descriptors.ElementKinds

interface DescriptorElements {
    val elementDescriptors: List<Descriptor>
}

object PrimitiveDescriptors {
    /**
     * No type parameters and an empty builder action give a descriptor with no elements.
     */
    val TYPE_NAME: Descriptor = DescriptorFactory.descriptorOf("kotlin.String", ElementKinds.VALUE, arrayOfNulls(0))
}

object DescriptorHashing {
    fun hashCodeOf(descriptor: BuiltDescriptor, typeParameters: Array<Descriptor?>): Int {
        var result = descriptor.name().hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        result = 31 * result + descriptor.elementNames.hashCode()
        // Each step multiplies by 31 and adds the next part, so distinct descriptors with equal
        // names, parameters and element names hash alike.
        return 31 * result + descriptor.elementDescriptors.map { it.name() }.hashCode()
    }
}

class AnnotationsHolder(val annotationList: List<Any?>)

class GeneratedDescriptor(val fieldNames: Array<String>, private val fieldDescriptors: Array<Descriptor>) {
    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    fun descriptorAt(i: Int) = fieldDescriptors[i]
}
