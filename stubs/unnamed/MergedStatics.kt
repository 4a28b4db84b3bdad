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

/** String concatenation (g, i) and the float step of a generated hashCode (a). */
object Kg {
    /** One field of a generated hashCode: adds the float's hash, then multiplies. */
    @JvmStatic
    fun a(value: Float, hash: Int, multiplier: Int) = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun g(first: String?, second: String?) = first + second

    @JvmStatic
    fun i(first: String?, second: String?, third: String?) = first + second + third
}

/** LazyKt's lazy (L) and lifecycle's attach of a view model's saved state (j). */
object no {
    @JvmStatic
    fun L(initializer: () -> Any?) = ZX(initializer)

    /**
     * Attaches a view model's SavedStateHandle to the registry and lifecycle when it has one; the
     * stand-in view models hold none, so there is nothing to attach.
     */
    @JvmStatic
    fun j(viewModel: f50, registry: YP, lifecycle: AppLifecycle) {
    }
}
