/*
 * A class without state or members; equality is by identity.
 */
package input

class KeyboardOwner
