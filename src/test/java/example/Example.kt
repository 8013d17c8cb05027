package example

import app.stripe.bridge.DelegatingFunction0
import app.stripe.bridge.DelegatingFunction1
import app.stripe.bridge.DelegatingIterable
import descriptors.ContextDescriptor
import model.SerializedRecord
import serial.PolymorphicCodec

/** Runs a few jobs through the three classes; the first argument, if any, is the text to encode and walk. */
fun main(args: Array<String>) {
    val text = args.firstOrNull() ?: "say \"hi\""
    val descriptor = DelegatingFunction0(PolymorphicCodec(Number::class, emptyList()), 5).invoke() as ContextDescriptor
    println("polymorphic descriptor: " + descriptor.name())
    for (index in 0..1) println("  element $index: " + DelegatingFunction1(descriptor.original, 4).invoke(index))
    println("record as JSON: " + DelegatingFunction0(SerializedRecord("greeting", text), 6).invoke())
    println("bytes of the text: " + DelegatingIterable(text.toByteArray(), 2).toList())
}
