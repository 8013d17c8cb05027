/*
 * Tests the descriptor and JSON cases: case 5 on a PolymorphicCodec must give a ContextDescriptor
 * over a BuiltDescriptor with "type" and "value" elements, which other tests hash, print, fill and
 * walk, alongside JSON writing.
 */
package app.stripe.bridge

import descriptors.*
import encoding.JsonTreeWriter
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.serialization.json.JsonPrimitive
import model.SerializedRecord
import org.junit.Assert.*
import org.junit.Test
import serial.PolymorphicCodec
import support.*

class SerializationJobsTest {
    // An empty base class whose simple name appears in the value element's descriptor name.
    class Shape

    private fun polymorphic(base: KClass<*>) = DelegatingFunction0(PolymorphicCodec(base, listOf("note")), 5).invoke() as ContextDescriptor

    private fun original(base: KClass<*> = Shape::class) = polymorphic(base).original as BuiltDescriptor

    @Test
    fun polymorphicDescriptorHasTypeAndValueElementsForItsBaseClass() {
        val descriptor = polymorphic(Shape::class)
        val original = descriptor.original as BuiltDescriptor
        assertEquals("kotlinx.serialization.Polymorphic", descriptor.name())
        assertEquals(listOf("type", "value"), original.elementNames)
        assertEquals(listOf("kotlin.String", "kotlinx.serialization.Polymorphic<Shape>"), original.elementDescriptors.map { it.name() })
        assertEquals(listOf("note"), original.annotations)
        // ContextDescriptor is a data class, so equality compares original and baseClass.
        assertEquals(descriptor, ContextDescriptor(original, Shape::class))
        assertNotEquals(descriptor, ContextDescriptor(original, Number::class))
    }

    @Test
    fun hashFollowsNameParametersAndElements() {
        // Separately built descriptors for one base must hash alike; a Number base changes the
        // value element's name and so the hash.
        assertEquals(DelegatingFunction0(original(), 7).invoke(), DelegatingFunction0(original(), 7).invoke())
        assertNotEquals(DelegatingFunction0(original(), 7).invoke(), DelegatingFunction0(original(Number::class), 7).invoke())
    }

    @Test
    fun elementAtIndexGivesNameAndDescriptorName() {
        val generated = GeneratedDescriptor(arrayOf("id"), arrayOf(PrimitiveDescriptors.TYPE_NAME))
        // The text is the element name, ": ", then the element descriptor's name.
        assertEquals("type: kotlin.String", DelegatingFunction1(original(), 4).invoke(0))
        assertEquals("id: kotlin.String", DelegatingFunction1(generated, 6).invoke(0))
        // Index 2 is past two elements; an array's ArrayIndexOutOfBoundsException also passes
        // here, being a subclass.
        assertThrows(IndexOutOfBoundsException::class.java) { DelegatingFunction1(original(), 4).invoke(2) }
        assertThrows(IndexOutOfBoundsException::class.java) { DelegatingFunction1(generated, 6).invoke(1) }
    }

    @Test
    fun annotationsReplaceTheBuildersOwn() {
        val builder = DescriptorBuilder().apply { annotations = listOf("old") }
        // Case 5 must replace the builder's annotations, not add to them.
        DelegatingFunction1(AnnotationsHolder(listOf("new")), 5).invoke(builder)
        assertEquals(listOf("new"), builder.annotations)
    }

    @Test
    fun elementDescriptorsAreWalkedInOrder() {
        val original = original()
        assertEquals(original.elementDescriptors, DelegatingIterable(original, 1).toList())
    }

    @Test
    fun recordIsEncodedToJson() {
        // Quotes inside the value come out backslash-escaped, as JSON requires.
        assertEquals("""{"name":"quote","value":"say \"hi\""}""", DelegatingFunction0(SerializedRecord("quote", "say \"hi\""), 6).invoke())
    }

    @Test
    fun jsonNodeIsStoredUnderTheLastTagOrInTheHolder() {
        val writer = JsonTreeWriter()
        val node = JsonPrimitive(1)
        // With no tag there is no last one, so case 7 must throw NoSuchElementException.
        assertThrows(NoSuchElementException::class.java) { DelegatingFunction1(writer, 7).invoke(node) }
        writer.tagStack += listOf("outer", "inner")
        DelegatingFunction1(writer, 7).invoke(node)
        // Only the last tag, "inner", is used as the key.
        assertEquals(mapOf("inner" to node), writer.content)
        val holder = Ref.ObjectRef<Any?>()
        // Case 8 stores the node in the Ref's element field.
        DelegatingFunction1(holder, 8).invoke(node)
        assertSame(node, holder.element)
    }
}
