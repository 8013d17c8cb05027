/*
 * Builds BuiltDescriptor values: a new DescriptorBuilder is filled by the caller's action, then
 * its names, element descriptors and annotations go into the descriptor.
 */
package builders

import descriptors.BuiltDescriptor
import descriptors.Descriptor
import descriptors.DescriptorBuilder

object DescriptorFactory {
    fun descriptorWithElements(name: String, kind: Any, typeParameters: Array<Descriptor?>, builderAction: (DescriptorBuilder) -> Any?): BuiltDescriptor {
        val builder = DescriptorBuilder()
        // The action's result is ignored; only its changes to the builder count.
        builderAction(builder)
        return BuiltDescriptor(name, kind, builder.elementNames, builder.elementDescriptors, builder.annotations, typeParameters)
    }

    fun descriptorOf(name: String, kind: Any, typeParameters: Array<Descriptor?>) = descriptorWithElements(name, kind, typeParameters) {}
}
