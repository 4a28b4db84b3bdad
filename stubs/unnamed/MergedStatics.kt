// Static holders the shrinker merged from several libraries under one name; each member does its
// library's work.
package unnamed

object Rc {
    /** CollectionsKt's listOf: a read-only list of the one element. */
    @JvmStatic
    fun G(element: Any?): List<Any?> = listOf(element)
}

object CoroutineBoxing {
    /**
     * ResultKt's throwOnFailure: rethrows the failure a suspend frame was resumed with. The frame
     * gets a Result unboxed; boxing it again as it is gives that Result back to read.
     */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }
}
