package encoding

import json.JsonNode

/** Builds a JSON object: each node goes in under a tag. */
class JsonTreeWriter {
    val tagStack = ArrayList<String>()
    val content = LinkedHashMap<String, JsonNode>()

    fun putElement(node: JsonNode, tag: String) {
        content[tag] = node
    }
}
