package listutil

object ListFunctions {
    /** Throws NoSuchElementException when [list] is empty. */
    fun lastElement(list: List<Any?>) = list.last()
}
