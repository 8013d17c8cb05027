package fonts

import android.graphics.Typeface
import runtime.ValueCell

data class TypefaceQuery(val family: Typeface?, val weight: Int, val style: Int, val synthesis: Int, val loaderKey: Any?)

/** Resolves a query to a typeface, caching one cell per query; style 1 is italic. */
class TypefaceResolver {
    private val cache = HashMap<TypefaceQuery, ValueCell>()

    fun resolve(query: TypefaceQuery) = cache.getOrPut(query) { ValueCell(Typeface.create(query.family, query.weight, query.style == 1)) }
}
