/*
 * A Connection keeps listeners and its last error; handleError passes that stored error, possibly
 * null, to every listener in list order.
 */
package connection

/** Implemented by the library's caller. */
interface ConnectionListener {
    fun onOpen()

    fun onError(error: ConnectionException?)
}

class ConnectionException(message: String) : Exception(message)

class Connection {
    val listeners = ArrayList<ConnectionListener>()
    var error: ConnectionException? = null

    fun handleError() {
        for (listener in listeners) listener.onError(error)
    }
}
