// Stand-in for the Compose runtime's composer, under the name the compiled screens give it. It
// never skips; groups are a stack of keys, and remembered values are kept per group path and
// position, so state lives across passes. Each pass builds the node tree afresh. The renderer is
// not rebuilt: nodes only hold what a person sees and can do, and Composition prints, finds and
// drives them.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

/** Composer.Empty: what a slot holds before anything was remembered in it. */
object EmptySlot : Marker, EmptyMarker, zR {
    override fun toString() = "Empty"
}

/** The type of Composer.Empty, under the names the screens give it. */
interface Marker

interface EmptyMarker

/** A value remembered in a slot that wants to know when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** One open group of the pass: its key, its path, its slots and how far they were read. */
private class Group(val key: Any?, val path: String, val slots: MutableList<Any?>) {
    var cursor = 0
    val keysSeen = HashMap<Any?, Int>()
}

/** The composer with the long names. Java reads its key hash and inserting flag as fields. */
class Composer internal constructor(internal val composition: Composition) {
    /** Always true: each pass builds the nodes afresh. */
    @JvmField
    var inserting = true

    @JvmField
    var compoundKeyHash = 0L

    private val groups = ArrayList<Group>()
    private val nodes = ArrayList<UiNode>()
    private val provided = ArrayList<Pair<CompositionLocal, Any?>>()

    internal fun beginPass(root: UiNode) {
        groups.clear()
        nodes.clear()
        nodes.add(root)
        provided.clear()
        groups.add(Group(null, "", composition.slotsOf("")))
        keys()
    }

    internal fun endPass() {
        while (groups.size > 1) closeGroup()
        closeGroup()
    }

    private fun keys() {
        // The hash comes from the path string, so it differs from the real runtime's hash of group
        // keys. It is still the same for the same position on every pass.
        val hash = groups.last().path.hashCode().toLong()
        compoundKeyHash = hash
    }

    /** Opens a group under the key; a key that repeats among siblings gets its own path. */
    fun startGroup(key: Any?) {
        val parent = groups.last()
        val seen = parent.keysSeen.merge(key, 1, Int::plus)!!
        val path = parent.path + "/" + key + "#" + seen
        groups.add(Group(key, path, composition.slotsOf(path)))
        keys()
    }

    private fun closeGroup() {
        val group = groups.removeAt(groups.size - 1)
        // Slots this pass did not reach were left behind.
        while (group.slots.size > group.cursor) forget(group.slots.removeAt(group.slots.size - 1))
        if (groups.isNotEmpty()) keys()
    }

    /** The block in a group of its own under the key, as the compiler puts each branch of a when. */
    fun group(key: Any?, block: () -> Unit) {
        startGroup(key)
        try {
            block()
        } finally {
            end(false)
        }
    }

    /** The keys of the groups open now, outermost first: where the composer is, as an error report names it. */
    fun items(): List<Any?> = groups.drop(1).map { it.key }

    fun startReplaceGroup(key: Int) = startGroup(key)

    fun startReplaceableGroup(key: Int) = startGroup(key)

    /** Ends a group, or with true the node group opened by startNode. */
    fun end(isNode: Boolean) {
        if (isNode) nodes.removeAt(nodes.size - 1)
        closeGroup()
    }

    fun endGroup(isNode: Boolean) = end(isNode)

    fun rememberedValue(): Any? {
        val group = groups.last()
        if (group.cursor == group.slots.size) group.slots.add(EmptySlot)
        return group.slots[group.cursor++]
    }

    /** Stores into the slot last read; the value it replaces is forgotten. */
    fun updateRememberedValue(value: Any?) {
        val group = groups.last()
        val old = group.slots.set(group.cursor - 1, value)
        if (old !== value) {
            forget(old)
            // This runs at once, during composition, while the real composer holds back
            // onRemembered and onForgotten until the pass is applied.
            if (value is RememberObserver) value.onRemembered()
        }
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) value.onForgotten()
    }

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Boolean) = changed(value as Any?)

    fun changed(value: Int) = changed(value as Any?)

    fun changed(value: Float) = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    /** Remembers what the block makes, made again when a key changes. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remember(vararg keys: Any?, make: () -> T): T {
        var invalid = false
        for (key in keys) invalid = changed(key) or invalid
        val value = rememberedValue()
        if (!invalid && value !== EmptySlot) return value as T
        return make().also { updateRememberedValue(it) }
    }

    /**
     * The composer never skips, so every restartable body runs on each pass, while the real
     * composer skips a body whose inputs are unchanged.
     */
    fun getSkipping() = false

    fun isSkipping() = false

    /**
     * The real composer keeps the rest of the group's slots here. This one does nothing, so slots
     * not read are forgotten when the group closes.
     */
    fun skipToGroupEnd() = Unit

    fun shouldExecute(parametersChanged: Int, flags: Boolean) = true

    fun currentLocalMap() = LocalValuesMap(ArrayList(provided))

    fun startNode() = startGroup("node")

    fun startReusableNode() = startNode()

    fun createNode(factory: NodeFactory) {
        val node = factory.invoke()
        nodes.last().children.add(node)
        node.parent = nodes.last()
        nodes.add(node)
    }

    fun useNode() = Unit

    /** The node the setters apply to. */
    val currentNode: UiNode get() = nodes.last()

    /** What the nearest provider gave the local, or its default. */
    fun consume(local: CompositionLocal): Any? {
        val holder = local as CompositionLocal
        // A local provided as null gives its default here, while in Compose it gives null.
        return provided.lastOrNull { it.first === holder }?.second ?: holder.defaultValue()
    }

    /** Composes the block with the locals given, then takes them back. */
    fun provide(values: List<ProvidedValue>, block: () -> Unit) {
        values.forEach { provided.add(it.local to it.value) }
        try {
            block()
        } finally {
            repeat(values.size) { provided.removeAt(provided.size - 1) }
        }
    }

    /** Emits a node of the kind, fills it in and composes its content inside it. */
    fun emit(kind: String, fill: UiNode.() -> Unit, content: () -> Unit = {}): UiNode {
        startNode()
        createNode(NodeFactory { UiNode(kind) })
        val node = currentNode
        node.fill()
        content()
        end(true)
        return node
    }
}

/**
 * A node of the tree: what a person sees (text, icon, value, states) and what a person can
 * trigger (click, value change, check change, dismiss, swipe).
 */
class UiNode(@JvmField var kind: String) {
    @JvmField var text: String? = null
    @JvmField var value: String? = null
    @JvmField var enabled = true
    @JvmField var checked: Boolean? = null
    @JvmField var selected: Boolean? = null
    @JvmField var modifier: Any? = null
    @JvmField var keyHash = 0
    @JvmField var onClick: (() -> Any?)? = null
    @JvmField var onValueChange: ((String) -> Any?)? = null
    @JvmField var onCheckedChange: ((Boolean) -> Any?)? = null
    @JvmField var onDismiss: (() -> Any?)? = null
    @JvmField var onSwipe: ((SwipeDismissValue) -> Unit)? = null
    /** A button or chip shows its content's text as its own. */
    @JvmField var labelFromContent = false
    val children = ArrayList<UiNode>()
    var parent: UiNode? = null

    /** The click of this node, its own or its clickable modifier's. */
    val click: (() -> Any?)?
        get() = onClick ?: (modifier as? ModifierChain)?.click

    /** Its own text, or the text and icons of its content for a button or chip. */
    val label: String?
        get() = text ?: if (labelFromContent) contentText() else null

    private fun contentText(): String? =
        children.flatMap { listOfNotNull(it.text) + listOfNotNull(it.contentText()) }.joinToString(" ").ifEmpty { null }

    fun descendants(): Sequence<UiNode> = sequence {
        for (child in children) {
            yield(child)
            yieldAll(child.descendants())
        }
    }

    /** One line: the kind, its label, its value and its states; plain layout shows nothing. */
    fun line(): String? {
        val clickable = click != null && onClick == null
        if (kind in LAYOUTS && !clickable) return null
        return buildString {
            append(if (kind in LAYOUTS) "Clickable" else kind)
            label?.let { append(" \"").append(it).append('"') }
            value?.let { append(" = \"").append(it).append('"') }
            checked?.let { append(if (it) " on" else " off") }
            if (selected == true) append(" selected")
            if (!enabled) append(" disabled")
        }
    }

    internal fun dump(out: StringBuilder, depth: Int) {
        val line = line()
        if (line != null) out.append("  ".repeat(depth)).append(line).append('\n')
        if (labelFromContent) return
        for (child in children) child.dump(out, if (line != null) depth + 1 else depth)
    }

    /** ComposeUiNode.Companion, which the layout call sites check for. */
    companion object {
        private val LAYOUTS = setOf("Row", "Column", "Box", "Layout")
    }
}

/** The composer's node factory. */
fun interface NodeFactory : () -> UiNode

/**
 * A composition: a root composed on the main thread, composed again from the root whenever a
 * state it may read is written. It prints its tree, finds a node by its text, and clicks it, types
 * into it, switches it or swipes it as a person would.
 */
class Composition(private val content: (Composer) -> Unit) {
    private val slots = HashMap<String, MutableList<Any?>>()
    private val visited = HashSet<String>()
    private val composer = Composer(this)
    private val main = Handler(Looper.getMainLooper())
    @Volatile
    private var composing = false
    @Volatile
    private var pending = false
    var root = UiNode("Root")
        private set

    internal fun slotsOf(path: String): MutableList<Any?> {
        visited.add(path)
        return slots.getOrPut(path) { ArrayList() }
    }

    /** Composes the root afresh; values of groups this pass did not reach are forgotten. */
    fun compose() {
        if (disposed) return
        val tree = UiNode("Root")
        visited.clear()
        composing = true
        try {
            Recomposer.composingIn(this) {
                composer.beginPass(tree)
                content(composer)
                composer.endPass()
            }
        } finally {
            composing = false
        }
        val left = slots.keys.filter { it !in visited }
        left.forEach { path -> slots.remove(path)!!.forEach { (it as? RememberObserver)?.onForgotten() } }
        root = tree
    }

    /**
     * A state this composition read was written: it is composed again on the main thread, once
     * for a burst of writes. A write made while it composes is already seen by that pass.
     */
    fun invalidate() {
        if (pending || disposed || (composing && Looper.myLooper() == Looper.getMainLooper())) return
        pending = true
        main.post {
            pending = false
            compose()
        }
    }

    private var disposed = false

    /** Leaves the composition: every remembered value is forgotten. */
    fun dispose() {
        disposed = true
        slots.values.forEach { list -> list.forEach { (it as? RememberObserver)?.onForgotten() } }
        slots.clear()
    }

    /** The tree as indented text, one node a line. */
    fun dump(): String = StringBuilder().also { out -> root.children.forEach { it.dump(out, 0) } }.toString()

    /** The first node whose label is the text, or else contains it. */
    fun find(text: String): UiNode? {
        val all = root.descendants().toList()
        return all.firstOrNull { it.label == text || it.value == text } ?: all.firstOrNull { it.label?.contains(text) == true }
    }

    /** From the node with the text, the nearest node, itself or around it, that has the control; a disabled one does nothing. */
    private fun nearest(text: String, has: (UiNode) -> Boolean): UiNode {
        var node: UiNode? = find(text) ?: throw AssertionError("no \"$text\" on screen:\n" + dump())
        while (node != null) {
            if (has(node)) return node
            node.descendants().firstOrNull(has)?.let { return it }
            node = node.parent
        }
        throw AssertionError("nothing to do at \"$text\":\n" + dump())
    }

    fun click(text: String) = act { nearest(text) { it.click != null }.let { if (it.enabled) it.click!!() } }

    fun type(text: String, value: String) = act { nearest(text) { it.onValueChange != null }.let { if (it.enabled) it.onValueChange!!(value) } }

    fun toggle(text: String) = act { nearest(text) { it.onCheckedChange != null }.let { if (it.enabled) it.onCheckedChange!!(!it.checked!!) } }

    fun swipe(text: String, toEnd: Boolean) =
        act { nearest(text) { it.onSwipe != null }.onSwipe!!(if (toEnd) SwipeDismissValue.StartToEnd else SwipeDismissValue.EndToStart) }

    fun dismiss(text: String) = act { nearest(text) { it.onDismiss != null }.onDismiss!!() }

    private fun act(action: () -> Any?) {
        action()
        compose()
    }
}

/** Which composition is composing on this thread, and the sets of compositions that read a state. */
object Recomposer {
    private val composing = ThreadLocal<Composition?>()

    internal fun composing(): Composition? = composing.get()

    internal fun <T> composingIn(composition: Composition, block: () -> T): T {
        val outer = composing.get()
        composing.set(composition)
        try {
            return block()
        } finally {
            composing.set(outer)
        }
    }

    /** The compositions that read a state; one that is gone is dropped. */
    fun readerSet(): MutableSet<Composition> = Collections.newSetFromMap(WeakHashMap())
}
