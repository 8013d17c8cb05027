package base

/** The value that a case returns when it has nothing to give back. */
enum class UnitValue { INSTANCE }

/** Iterates any primitive array in order; [kind] names the element type (1: ByteArray). */
class PrimitiveArrayIterator(private val array: Any, val kind: Int) : Iterator<Any?> {
    private val size = java.lang.reflect.Array.getLength(array)
    private var index = 0

    override fun hasNext() = index < size

    override fun next(): Any? = if (hasNext()) java.lang.reflect.Array.get(array, index++) else throw NoSuchElementException()
}
