/*
 * A class with no members; instances are equal only to themselves.
 */
package sheets

class SheetStateHolder
