// Stand-ins for Compose UI's building blocks under the names the compiled screens give them:
// composable lambdas, modifiers, layout policies, alignments and arrangements, shapes, colours,
// text styles, image vectors, composition locals and the node setters. Nothing is measured or
// drawn: a modifier keeps only its click, a colour is a packed ARGB number, a vector keeps its name
// and path.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

// ---- Composable lambdas ----

/** A composable lambda: callable with or without a receiver. */
interface ComposableBlock : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?

interface ComposableLambda : ComposableBlock

/** composableLambda: the block, in a group of its own each time it is called. */
class ComposableLambdaImpl(private val key: Int, private val block: Any) : ComposableLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? = invoke(null, composer, changed)

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.startGroup(key)
        try {
            c.content(block, receiver)
        } finally {
            c.end(false)
        }
        return Unit
    }
}

/** Calls a content lambda of any of the forms above, in a group of its own: with the receiver when it takes one. */
@Suppress("UNCHECKED_CAST")
fun Composer.content(block: Any?, receiver: Any? = null) {
    if (block == null) return
    startGroup("content")
    try {
        when (block) {
            is ComposableBlock -> block(receiver, this, 0)
            is Function3<*, *, *, *> -> (block as Function3<Any?, Any?, Any?, Any?>)(receiver, this, 0)
            is Function2<*, *, *> -> (block as Function2<Any?, Any?, Any?>)(this, 0)
            else -> (block as Function1<Any?, Any?>)(this)
        }
    } finally {
        end(false)
    }
}

/** A slot's content lambda; for the slots of a scaffold or a dialog it calls the block it holds. */
class SlotContent(private val block: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).content(block)
        return Unit
    }

    /** Calls a five-parameter composable block with its arguments. */
    @Suppress("UNCHECKED_CAST")
    fun render(text: String?, enabled: Boolean?, onAction: (() -> Any?)?, extra: Any?, label: Any?, composer: Composer, changed: Int) {
        (block as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(text, enabled, onAction, extra, label, composer, changed)
    }
}

/** The title slot of a dialog; the icon it is given only centres the title, and nothing is laid out here. */
class TitleSlotContent(@Suppress("UNUSED_PARAMETER") icon: ComposableBlock?, private val title: ComposableBlock, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).content(title)
        return Unit
    }
}

// ---- Modifiers ----

/** Modifier. */
interface UiModifier

/** A click a person can make on whatever carries the modifier. */
class Clickable(@JvmField val enabled: Boolean, @JvmField val onClick: () -> Any?)

/** A modifier chain; only its elements' kinds and its click are kept, nothing is laid out. */
open class ModifierChain(@JvmField val elements: List<Any>) : UiModifier {
    val click: (() -> Any?)? get() = elements.filterIsInstance<Clickable>().lastOrNull()?.takeIf { it.enabled }?.onClick

    fun then(element: Any) = ModifierChain(elements + element)
}

/** Appends an element to a modifier; null is the empty modifier. */
fun Any?.with(element: Any): ModifierChain = (this as? ModifierChain ?: BaseModifier).then(element)

/** The Modifier companion, under its names. */
object BaseModifier : ModifierChain(emptyList())

class ModifierCompanion private constructor() : ModifierChain(emptyList()) {
    companion object {
        @JvmField
        val instance = ModifierCompanion()
    }
}

/** fillMaxWidth and fillMaxSize. */
open class FillModifier(kind: String) : ModifierChain(listOf(kind))


/** weight(weight, fill). */
class ez(@JvmField val weight: Float, @JvmField val fill: Boolean) : ModifierChain(listOf("weight"))

class AlignModifier(@JvmField val alignment: HorizontalAlignment) : ModifierChain(listOf("align"))

// ---- Layout policies, alignments and arrangements ----

/** A measure policy: only which layout it is, which names the node. */
open class LayoutPolicy(@JvmField val kind: String)

class YC : LayoutPolicy("Box")

class RowMeasurePolicy : LayoutPolicy("Row")

class ColumnMeasurePolicy : LayoutPolicy("Column")

class LayoutMeasurePolicy : LayoutPolicy("Box")

interface VerticalAlignment

interface ContentAlignment

interface HorizontalAlignment

/** An alignment, named; one class serves every alignment type. */
class AlignmentValue(private val name: String) : VerticalAlignment, ContentAlignment, HorizontalAlignment {
    override fun toString() = name
}

/** An arrangement, named. */
class Arrangement(private val name: String) {
    override fun toString() = name
}

object Arrangements {
    @JvmField val top = Arrangement("Top")
    @JvmField val start = Arrangement("Start")
}

object Alignments {
    @JvmField val boxContent = AlignmentValue("TopStart")
    @JvmField val centerVertically = AlignmentValue("CenterVertically")
    @JvmField val columnHorizontal = AlignmentValue("Start")
    @JvmField val end = AlignmentValue("End")
    @JvmField val startAligned = AlignmentValue("CenterStart")
    @JvmField val endAligned = AlignmentValue("CenterEnd")
}

/** The default motion, a spring. */
object Motion {
    @JvmField val DEFAULT: e6 = N5.a
}

object RowKt {
    /**
     * The arrangement and alignment are ignored. The policy keeps only the layout kind, so
     * children are never placed.
     */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = RowMeasurePolicy()
}

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = ColumnMeasurePolicy()
}

object E9 {
    @JvmStatic
    fun d(alignment: ContentAlignment?, propagateMinConstraints: Boolean) = YC()
}

// ---- Node setters: what the layout call sites set on the node they emit ----

/** A node setter: applies a value to the current node. */
interface NodeSetter : (UiNode, Any?) -> Unit

/** The apply-on-reuse hook. */
interface W2 : (UiNode) -> Unit

private class Setter(private val set: UiNode.(Any?) -> Unit) : NodeSetter {
    override fun invoke(node: UiNode, value: Any?) = node.set(value)
}

object UiNodeCompanion {
    @JvmField val nodeConstructor: NodeFactory = object : NodeFactory {
        override fun invoke() = UiNode("Layout")
    }
    @JvmField val setMeasurePolicy: NodeSetter = Setter { kind = (it as LayoutPolicy).kind }
    /**
     * The provided locals are dropped here and never reach the node, unlike Compose UI, which
     * stores them on it.
     */
    @JvmField val setLocalMap: NodeSetter = Setter {}
    @JvmField val setCompositeKeyHash: NodeSetter = Setter { keyHash = it as Int }
    @JvmField val setModifier: NodeSetter = Setter { modifier = it }
    @JvmField val applyOnReuse: W2 = object : W2 {
        override fun invoke(node: UiNode) = Unit
    }
}

/** Updater: applies values to the current node. */
object NodeUpdates {
    @JvmStatic
    fun set(composer: Composer, setter: NodeSetter, value: Any?) = setter(composer.currentNode, value)

    @JvmStatic
    fun updateKeyHash(composer: Composer, hash: Int, setter: NodeSetter) = setter(composer.currentNode, hash)

    @JvmStatic
    fun applyHook(composer: Composer, hook: W2) = hook(composer.currentNode)

    /** Compose UI's invalidateMeasure: see [StringEntries.invalidateSemantics]. */
    @JvmStatic
    fun invalidateMeasure(node: AD) = Unit
}

object CompositeKeys {
    @JvmStatic
    fun storeKeyHash(hash: Int, composer: Composer, key: Int, setter: NodeSetter) = setter(composer.currentNode, hash)
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier?) = modifier as? ModifierChain ?: BaseModifier
}

// ---- Composition locals ----

interface CompositionLocalMap

/** The locals provided where a node is emitted. */
class LocalValuesMap(val values: List<Pair<CompositionLocal, Any?>>) : CompositionLocalMap

/** A local with the value a provider gives it. */
class ProvidedValue(@JvmField val local: CompositionLocal, @JvmField val value: Any?)

object ContentColorLocal {
    @JvmField val local = CompositionLocal { Colors.onSurface }
}

object AndroidLocals {
    @JvmField val context = CompositionLocal { error("no context provided") }
}

object ResultRegistryLocals {
    @JvmField val owner = CompositionLocal { null }
}

// ---- Colours, the colour scheme and text styles ----

/** Packed ARGB colours. */
object Colors {
    const val onSurface = 0xFF1D1B20
    const val white = 0xFFFFFFFF
    const val black = 0xFF000000

    /** The colour with another alpha. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = (color and 0xFFFFFF) or ((alpha * 255 + 0.5f).toLong() shl 24)
}

/** A boxed colour. */
class PackedColor(@JvmField val value: Long) {
    companion object {
        @JvmField val transparent = 0L
    }
}

/** The colour scheme: the entries the screens read. */
class ColorScheme(
    @JvmField val primary: Long,
    @JvmField val primaryContainer: Long,
    @JvmField val onPrimaryContainer: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val onSurfaceVariant: Long,
    @JvmField val error: Long,
    @JvmField val outline: Long
)

object ThemeLocals {
    /** The light scheme's primary, primary container, on-container, surface variant, on-variant, error and outline. */
    @JvmField val colorScheme = CompositionLocal { ColorScheme(0xFF6750A4, 0xFFEADDFF, 0xFF21005D, 0xFFE7E0EC, 0xFF49454F, 0xFFB3261E, 0xFF79747E) }
}

/** FontWeight. */
class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField val semiBold = FontWeight(600)
        @JvmField val bold = FontWeight(700)
    }
}

interface TextStyleSpec

interface TextStyleHolder

/** TextStyle: only its font size is kept. */
open class TextStyle(@JvmField val fontSize: Long) {
    companion object {
        /** copy(fontSize = ...): a size of 0 keeps this style's. */
        @JvmStatic
        fun merge(style: TextStyle, color: Long, fontSize: Long, weight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, align: Any?, mask: Int) =
            k10(if (fontSize != 0L) fontSize else style.fontSize)
    }
}

class k10(fontSize: Long) : TextStyle(fontSize), TextStyleSpec, TextStyleHolder {
    companion object {
        @JvmStatic
        fun a(style: k10, color: Long, fontSize: Long, weight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, align: Any?, mask: Int) =
            merge(style, color, fontSize, weight, fontStyle, letterSpacing, lineHeight, align, mask)
    }
}

object TextKt {
    /**
     * This default has a size of 14. Compose's LocalTextStyle defaults to TextStyle.Default, whose
     * font size is unspecified.
     */
    @JvmField val localStyle = CompositionLocal { k10(14) }

    /**
     * Only the text and modifier are passed on. Colour, size, weight, line limits and overflow are
     * ignored, unlike Text, which applies them.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer, changed: Int,
        changed1: Int, mask: Int
    ) = TextComposable.text(text, modifier, composer = composer)
}

/** The typography roles a dialog uses. */
object TypeTokens {
    @JvmField val title = k10(24)
    @JvmField val subtitle = k10(14)
    @JvmField val body = k10(14)
}

object TextStyles {
    @JvmStatic
    fun resolve(token: k10, composer: Composer): TextStyleSpec = token
}

// ---- Shapes and card colours ----

interface Shape

/** RoundedCornerShape. */
class RoundedShape(@JvmField val radius: Float) : Shape, ShapeHolder

interface ShapeHolder

object Shapes {
    @JvmStatic
    fun rounded(radius: Float) = RoundedShape(radius)
}

interface ColorsHolder

/** CardColors: the container colour. */
class CardColors(@JvmField val container: Long) : ColorsHolder

interface FloatSpec

// ---- Image vectors ----

interface IconVector

/** ImageVector: a named icon; its paths are kept but never drawn. */
class ImageVector(@JvmField val name: String, @JvmField val paths: List<List<Any>> = emptyList()) : IconVector {
    override fun toString() = name
}

/** A path command with its numbers. */
open class PathNode(@JvmField val command: Char, vararg numbers: Float) {
    @JvmField val numbers = numbers.toList()
}

/** ReflectiveCurveTo. */
class CJ(x1: Float, y1: Float, x2: Float, y2: Float) : PathNode('S', x1, y1, x2, y2)

/** PathBuilder: records the commands in its node list. */
class P0(capacity: Int) {
    @JvmField val e: MutableList<Any> = ArrayList(capacity)

    private fun add(command: Char, vararg numbers: Float) {
        e.add(PathNode(command, *numbers))
    }

    fun n(x: Float, y: Float) = add('M', x, y)
    fun l(x: Float, y: Float) = add('L', x, y)
    fun m(dx: Float, dy: Float) = add('l', dx, dy)
    fun j(dx: Float) = add('h', dx)
    fun x(dy: Float) = add('v', dy)
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('C', x1, y1, x2, y2, x3, y3)
    fun g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)
    fun q(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add('s', dx1, dy1, dx2, dy2)
    fun d() = add('Z')
}

/** SolidColor. */
class EV(@JvmField val color: Long)

object r40 {
    /** PathFillType.NonZero. */
    @JvmField val a = 0
}

/** ImageVector.Builder. */
class Ct(
    private val name: String,
    width: Float,
    height: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tint: Long,
    blendMode: Int,
    autoMirror: Boolean,
    mask: Int
) {
    private val paths = ArrayList<List<Any>>()

    fun b() = ImageVector(name, paths)

    companion object {
        /** addPath: the path's nodes, filled with the colour. */
        @JvmStatic
        fun a(builder: Ct, nodes: List<Any>, fill: EV) {
            // The fill colour is not stored, unlike addPath, which paints the path with it.
            builder.paths.add(nodes.toList())
        }
    }
}

/** The icons the screens name: material icons, drawn by name only. */
object Icons {
    @JvmField val star = ImageVector("Filled.Star")
    @JvmField val dateRange = ImageVector("Filled.DateRange")
    @JvmField val check = ImageVector("Filled.Check")
    @JvmField val pause = ImageVector("Filled.Pause")
    @JvmField val refresh = ImageVector("Filled.Refresh")
    @JvmField val delete = ImageVector("Filled.Delete")
    @JvmField val send = ImageVector("Filled.Send")
    @JvmField val close = ImageVector("Filled.Close")
    @JvmField val settings = ImageVector("Filled.Settings")
    @JvmField val back = ImageVector("Filled.ArrowBack")
}

// ---- State types ----

interface AnimatedState : androidx.compose.runtime.State<Any?>

/** The context the root provides, for the screens that start activities. */
fun Composer.context() = consume(AndroidLocals.context) as Context

// ---- The empty slot and Unit, under their other names ----

/** Composer.Empty's type as the short files name it; the shrinker merged the structural equality policy in. */
interface zR {
    companion object {
        @JvmField val j: zR = StructuralPolicy
    }
}

object Se {
    @JvmField val a: zR = EmptySlot
}

object Markers {
    @JvmField val EMPTY: Marker = EmptySlot
}

object ComposerMarkers {
    @JvmField val EMPTY: EmptyMarker = EmptySlot
}
