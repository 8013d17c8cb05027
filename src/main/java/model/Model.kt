/*
 * A string name and value; @Serializable gives it a serializer for kotlinx.serialization formats.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class SerializedRecord(val name: String, val value: String)
