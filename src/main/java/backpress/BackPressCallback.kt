/*
 * An empty class that carries no state and equals only itself.
 */
package backpress

class BackPressCallback
