package matching

import app.stripe.bridge.ValueSequence

/** Iterates a [ValueSequence]'s values in order. */
class ValueSequenceIterator(sequence: ValueSequence) : Iterator<Any?> by sequence.values.iterator()

class IndexedLookup(val values: List<Any?>) {
    fun lookup(index: Int) = values[index]
}
