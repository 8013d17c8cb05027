/*
 * A stateless class; two instances are never equal to each other.
 */
package creation

class CreationExtrasHolder
