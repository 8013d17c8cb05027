package app.stripe.bridge

/** A fixed run of values, walked by DelegatingIterable case 0. */
class ValueSequence(vararg val values: Any?)
