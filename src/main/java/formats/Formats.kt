/*
 * Encodes values to JSON strings with the default kotlinx.serialization Json, through one shared
 * JsonFormat.
 */
package formats

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class JsonFormat {
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
}

object JsonProvider {
    val json = JsonFormat()
}
