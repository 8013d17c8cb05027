/*
 * Supplies an iterator over the target, picked by a case number. Case 0 walks a ValueSequence,
 * case 1 wraps descriptor elements and case 2 walks a byte array. Any other index wraps an
 * iterator over a property of a navigation object. Each iterator call builds a new iterator.
 */
package app.stripe.bridge

import base.PrimitiveArrayIterator

import iteration.WrappingIterator

import markers.ReadOnlyMarker

import matching.ValueSequenceIterator

import support.DescriptorElements

/** Iterates over [target] in the way selected by [caseIndex]. */
class DelegatingIterable(@JvmField val target: kotlin.Any?, @JvmField val caseIndex: Int) : kotlin.collections.Iterable<kotlin.Any?>, ReadOnlyMarker {
    public override fun iterator(): Iterator<kotlin.Any?> {
        when (caseIndex) {
            // Each call builds a new iterator, so one instance can be iterated several times, with
            // each pass starting from the beginning.
            0 -> return ValueSequenceIterator((target as ValueSequence))
            1 -> return WrappingIterator((target as DescriptorElements))
            2 -> return PrimitiveArrayIterator((target as ByteArray), 1)
            else -> return WrappingIterator(kotlin.jvm.internal.iterator((target as com.stripe.android.paymentsheet.navigation.c_2).b))
        }
    }
}
