/*
 * An empty class with no fields; instances compare only by identity.
 */
package graphics

class GraphicsScope
