/*
 * A shorter name for Lazy<Any?>, so a lazy of any value fits.
 */
package dependency

typealias LazyProvider = Lazy<Any?>
