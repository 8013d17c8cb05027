/*
 * Joins two strings, a first then b; an empty one adds nothing.
 */
package strings

object TextHelpers {
    fun concat(a: String, b: String) = a + b
}
