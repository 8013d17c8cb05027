/*
 * Names kotlinx.serialization's JsonElement, the base type of every JSON tree node.
 */
package json

typealias JsonNode = kotlinx.serialization.json.JsonElement
