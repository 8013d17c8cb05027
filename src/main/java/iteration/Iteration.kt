package iteration

import support.DescriptorElements

/** Hands on an [Iterator]; the second constructor walks a descriptor's element descriptors. */
class WrappingIterator(iterator: Iterator<Any?>) : Iterator<Any?> by iterator {
    constructor(elements: DescriptorElements) : this(elements.elementDescriptors.iterator())
}
