// Stand-in for two Kotlin runtime helpers, under the names that the classes call.
package kotlin.jvm.internal

class x_2 {
    var a: Any? = null
}

object l_2 {
    fun i(array: Array<Any?>): Iterator<Any?> = array.iterator()
}
