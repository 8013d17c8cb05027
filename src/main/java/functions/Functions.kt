/*
 * Names any function with no parameters that returns any value, null included.
 */
package functions

typealias Invokable = () -> Any?
