/*
 * Tracks one derived-state observation for an owner. Change notifications go to the owner, which
 * picks the result. dispose detaches the owner, so afterwards onChanged returns IGNORED and
 * isReady is false.
 */
package unnamed

class DerivedStateTracker(var owner: TrackerOwner?)  {

    private var pending: PendingCheck? = null
    private var scope: TrackedScopes? = null
    private var flags = 0
    private var block: ((Any?, Any?) -> Any?)? = null
    private var derivedState: DerivedStateWatcher? = null
    private var index = 0

    val isReady: Boolean
        get() = owner != null && pending?.isValid() == true

    fun onChanged(scope: Any?): ChangeResult =
        owner?.handleChange(this, scope) ?: ChangeResult.IGNORED

    fun dispose() {
        // Marks the owner disposed and clears its observations before dropping the reference,
        // because they can't be reached after owner is null.
        owner?.apply {
            disposed = true
            observations.clear()
        }
        owner = null
        this.scope = null
        derivedState = null
        block = null
    }

    /**
     * Sets or clears only bit 32 of flags; the other bits keep their values.
     */
    fun setDirty(dirty: Boolean) {
        flags = if (dirty) {
            flags or 32
        } else {
            flags and 32.inv()
        }
    }

    companion object {
        fun hasChanged(state: DerivedStateObject, tracked: DerivedStateWatcher) : Boolean {
            // Without a policy on the state, DEFAULT equality decides. A true result means the
            // current record value differs from the one the watcher recorded.
            val policy = state.policy ?: EqualityPolicies.DEFAULT
            return !policy.equivalent(state.currentRecord().value, tracked.get(state))
        }
    }
}
