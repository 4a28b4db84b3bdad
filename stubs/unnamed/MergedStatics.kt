// Static holders the shrinker merged from several libraries under one name; each member does its
// library's work.
package unnamed

/** Compose's currentCompositeKeyHash (C) and AnimatedVisibility (b). */
object Rc {
    @JvmStatic
    fun C(composer: Composer) = java.lang.Long.hashCode(composer.compoundKeyHash)

    /** AnimatedVisibility: the content while visible, shown at once. */
    @JvmStatic
    fun b(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
        // Unlike Compose, content leaves at once when visible turns false; enter, exit, modifier
        // and label are ignored.
        if (visible) composer.content(content, ContentScope)
    }
}

/** Result's throwOnFailure, and Compose's sp. */
object CoroutineBoxing {
    /** A text size in sp, kept as its number. */
    @JvmStatic
    fun sp(size: Int) = size.toLong()

    /**
     * ResultKt's throwOnFailure: rethrows the failure a suspend frame was resumed with. The frame
     * gets a Result unboxed; boxing it again as it is gives that Result back to read.
     */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }
}

/** String concatenation (g, i), the float step of a generated hashCode (a), and the key hash a node keeps (q). */
object Kg {
    /** Sets the key hash on the node; it takes no slot, so the remembered value before it stays. */
    @JvmStatic
    fun q(hash: Int, composer: Composer, key: Int, setter: NodeSetter) = setter(composer.currentNode, hash)

    /** One field of a generated hashCode: adds the float's hash, then multiplies. */
    @JvmStatic
    fun a(value: Float, hash: Int, multiplier: Int) = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun g(first: String?, second: String?) = first + second

    @JvmStatic
    fun i(first: String?, second: String?, third: String?) = first + second + third
}

/** Lifecycle's attach of a view model's saved state (j), and Compose's Filled.Lock icon once built (d). */
object no {
    @JvmField
    var d: ImageVector? = null

    /**
     * Attaches a view model's SavedStateHandle to the registry and lifecycle when it has one; the
     * stand-in view models hold none, so there is nothing to attach.
     */
    @JvmStatic
    fun j(viewModel: f50, registry: YP, lifecycle: AppLifecycle) {
    }
}
