// Stand-in for AndroidX Lifecycle classes (served only as AARs).
package androidx.lifecycle

class h0_2

class x0_2

class i_2(var b: Any? = null)

object k0_2 {
    fun h(value: x0_2) = value
}
