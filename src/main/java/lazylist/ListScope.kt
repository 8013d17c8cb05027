/*
 * An empty class with no fields, equal only to itself.
 */
package lazylist

class ListScope
