// Stand-ins for the Compose runtime, UI, foundation, animation and material3 types that the Java
// library fragments name (AnimData, BuilderLambda, DialogShowListener, EditorUpdater,
// FilteredGroup, FinishComposingText, FlingAnimator, InsetsValues, KeyEventHandler,
// ModifierElementWithKey, ObservableValue, PlaceableLayoutAction, PlatformTextStyle,
// PopupViewCallback, ProgressComparator, ProgressValueLambda, ScrollOffsetLambda, SharedDefaults,
// SizeFactory, SpacingDefaults, TypographyDefaults, StylusHoverIconModifierElement,
// TraversablePrefetchStateElement, VisibilityLambda, WindowedRange, NodePositionLambda,
// IntrinsicWidthLambda, SingleLocalMap, sK, CardElevation, StateObject): only the members they use.
// Nothing is measured, drawn or placed on a screen here: a node keeps what it is given, an
// invalidation composes the screen again, and packed numbers are packed as Compose packs them.
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

// ---- Function types and lambda classes ----

/** kotlin.jvm.internal.Lambda: the base of the compiled lambda classes, which knows its arity. */

/** A Runnable the shrinker merged from several lambdas; kind 2 runs the action. */
class RunnableAdapter(private val kind: Int, private val action: () -> Any?) : Runnable {
    override fun run() {
        require(kind == 2) { "No runnable of kind $kind" }
        action()
    }
}

// ---- Modifier nodes and their elements ----

/** Modifier.Node: a node of a modifier chain. */
abstract class AD

/** Modifier.Node, as the long-named fragments name it. */
abstract class ElementNode : AD()

/** Modifier.Node, as KeyEventHandler names it. */
abstract class KeyTarget : AD()

/** ModifierNodeElement: makes its node (e) and updates a node it made (f). */
abstract class FD {
    abstract fun e(): AD

    abstract fun f(node: AD)
}

/** ModifierNodeElement, as the long-named fragments name it: create and update. */
abstract class NodeElement : FD() {
    abstract fun create(): ElementNode

    abstract fun update(node: ElementNode)

    final override fun e(): AD = create()

    final override fun f(node: AD) = update(node as ElementNode)
}

/** The pointer input's owner, which a keyed input element compares by identity. */
interface InputOwner

/** The keyed pointer-input node: its owner and the block that handles its input. */
class KeyedInputNode : ElementNode() {
    @JvmField var owner: InputOwner? = null
    @JvmField var block: ((Any?, Any?) -> Any?)? = null
}

/** FocusEventModifierNode: told of each focus state. */
interface Ap {
    fun S(state: Rp)
}

/** FocusState. */
interface Rp

/** KeyInputModifierNode: handles a key event, or its pre-IME pass, and says whether it consumed it. */
interface KeyHandler {
    fun handleKey(event: KeyEvent): Boolean

    fun handlePreKey(event: KeyEvent): Boolean
}

/** Compose's KeyEvent: the platform key event it wraps. */
class KeyEventWrapper(@JvmField val nativeKeyEvent: KeyEvent)

/** LazyLayoutPrefetchState. */
interface LayoutPrefetchState

/** The node that carries a lazy layout's prefetch state to its children. */
class PrefetchStateNode : ElementNode() {
    @JvmField var prefetchState: LayoutPrefetchState? = null
}

/** PointerIcon on Android: one of the platform's pointer types. */
class H4(@JvmField val type: Int) {
    override fun equals(other: Any?) = other is H4 && other.type == type

    override fun hashCode() = type

    override fun toString() = "AndroidPointerIcon(type=$type)"
}

/** How far the touch bounds of a hover-icon node reach past its layout bounds. */
interface gl

/**
 * The pointer-hover-icon node: its icon (s), whether the pointer is in its bounds (t) and its
 * touch bounds expansion (r); I0 shows its icon.
 */
open class lt(@JvmField var s: H4, @JvmField var r: gl?) : AD() {
    @JvmField var t = false

    /** The icon on show, once I0 showed one. */
    var shownIcon: H4? = null
        private set

    fun I0() {
        shownIcon = s
    }
}

/** The stylus hover-icon node. */
class YW(icon: H4, touchBoundsExpansion: gl?) : lt(icon, touchBoundsExpansion)

/** One step of a generated hashCode: adds the boolean's hash, then multiplies. */
object HashHelpers {
    @JvmStatic
    fun combine(hash: Int, value: Boolean, multiplier: Int) = (hash + value.hashCode()) * multiplier
}

/** The same hash step, under its short name. */
object TG {
    @JvmStatic
    fun f(hash: Int, value: Boolean, multiplier: Int) = HashHelpers.combine(hash, value, multiplier)
}

/** A node that follows its layout coordinates (x) and an offset (z); I0 invalidates what it shows. */
abstract class uC : AD() {
    @JvmField var z = 0L
    @JvmField val x = MutableValue(null)

    abstract fun I0()
}

// ---- Geometry: packed offsets and sizes, coordinates, placement ----

/** IntSize's functions on its packed value: width in the high 32 bits, height in the low. */
object SizeCompare {
    @JvmStatic
    fun equalsSize(first: Long, second: Long) = first == second

    @JvmStatic
    fun sizeToString(packed: Long) = "${(packed shr 32).toInt()} x ${packed.toInt()}"
}

/** IntSize, boxed. */
class IntSizeValue(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is IntSizeValue && SizeCompare.equalsSize(other.packed, packed)

    override fun hashCode() = packed.hashCode()

    override fun toString() = SizeCompare.sizeToString(packed)
}

/** IntOffset's functions on its packed value: x in the high 32 bits, y in the low. */
object IntOffsets {
    @JvmStatic
    fun plus(first: Long, second: Long): Long {
        val x = (first shr 32).toInt() + (second shr 32).toInt()
        val y = first.toInt() + second.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}

/** Offset, boxed: two floats packed, x in the high 32 bits; both NaN is Offset.Unspecified. */
class fH(@JvmField val packed: Long) {
    val isSpecified: Boolean get() = packed != UNSPECIFIED

    override fun equals(other: Any?) = other is fH && other.packed == packed

    override fun hashCode() = packed.hashCode()

    override fun toString(): String {
        if (!isSpecified) return "Offset.Unspecified"
        val x = Float.fromBits((packed shr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        // String.format here follows the default locale, so in some locales the decimal separator
        // comes out as a comma, unlike Compose's Offset.toString, which always writes one decimal
        // with a dot.
        return "Offset(%.1f, %.1f)".format(x, y)
    }

    companion object {
        const val UNSPECIFIED = 0x7FC000007FC00000L
    }
}

/** LayoutCoordinates: whether they are attached, a local offset mapped to the root, and the parent's. */
interface Coordinates {
    fun isAttached(): Boolean

    fun localToRoot(offset: Long): Long

    fun parentCoordinates(): Coordinates?
}

/** LayoutCoordinates under their short name; Q is localToRoot. */
interface yy : Coordinates {
    fun Q(offset: Long): Long = localToRoot(offset)
}

/** LayoutCoordinates, as PopupViewCallback names them. */
interface LayoutCoordinatesRef : Coordinates {
    override fun parentCoordinates(): LayoutCoordinatesRef?
}

/** LayoutDirection. */
interface Direction

enum class LayoutDir : Direction { Ltr, Rtl }

/** Placeable: its width, the offset its layout adds to where it is put, and placeAt, which puts it. */
abstract class PlaceableItem {
    @JvmField var width = 0
    @JvmField var offsetAdjust = 0L

    /** Whether it was last placed under a motion frame of reference. */
    @JvmField var placedUnderMotionFrame = false

    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: Any?)
}

/** Placeable.PlacementScope: where its parent's layout runs and how wide it is. */
abstract class Scope {
    abstract val layoutDirection: LayoutDir
    abstract val parentWidth: Int

    /** Whether placements here are under a motion frame of reference. */
    open val motionFrameOfReference = false

    companion object {
        /** Puts the item at (x, y) plus the offset its layout adds. */
        @JvmStatic
        fun place(scope: Scope, item: PlaceableItem, x: Int, y: Int) {
            beforePlace(scope, item)
            val position = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
            item.placeAt(IntOffsets.plus(position, item.offsetAdjust), 0f, null)
        }

        /** Like place, with x mirrored in a right-to-left parent of some width. */
        @JvmStatic
        fun placeRelative(scope: Scope, item: PlaceableItem, x: Int, y: Int) {
            val ltr = scope.layoutDirection == LayoutDir.Ltr || scope.parentWidth == 0
            place(scope, item, if (ltr) x else scope.parentWidth - item.width - x, y)
        }

        /** Notes on the item whether this placement is under a motion frame of reference. */
        @JvmStatic
        fun beforePlace(scope: Scope, item: PlaceableItem) {
            item.placedUnderMotionFrame = scope.motionFrameOfReference
        }
    }
}

/** A segment and an item of the two merged (scope, float) lambdas, ProgressValueLambda and ScrollOffsetLambda. */
interface Segment

interface Item

object Scroll {
    /** What these items and offset are for cannot be told from its two callers (ScrollOffsetLambda), so it says so. */
    @JvmStatic
    fun scrollItems(scope: Scope, flag: Boolean, items: Array<Item>, offset: Float): Any? =
        throw UnsupportedOperationException("Scroll.scrollItems is known only by its callers")
}

// ---- BuilderLambda: a node's data and bounds, built with its reads observed ----

/** The key a node's reads are observed under. */
interface ObservedKey

/** What a node's data builder makes. */
interface DataResult

/** A rectangle in root coordinates. */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        /** What a node that is not attached has. */
        @JvmField val EMPTY = Bounds(0f, 0f, 0f, 0f)
    }
}

/** Where a positioner put a node: its bounds, given the node's origin in the root. */
fun interface Located {
    fun at(originInRoot: Long): Bounds
}

/** What locates a node and builds its data. */
interface Positioner {
    fun locate(coordinates: Coordinates): Located

    fun collectData(): DataResult
}

/**
 * Runs a block with its state reads observed under a key. The stand-in state tracks no reads (a
 * write composes the screen again), so observing a block is running it.
 */
class ReadObserver {
    fun observe(name: String, key: ObservedKey, block: () -> Any?) {
        block()
    }
}

/** The node BuilderLambda works for: its two keys, its observer and its coordinates, read when asked. */
class Host(
    @JvmField val dataKey: ObservedKey,
    @JvmField val positionKey: ObservedKey,
    @JvmField val observer: ReadObserver,
    @JvmField val coordinates: () -> Any?
)

/** A lambda the shrinker merged over a positioner; kind 1 builds the data. */
class PositionerLambda(private val source: Positioner, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 1) { "No positioner lambda of kind $kind" }
        return source.collectData()
    }
}

/** Kind 0: runs the block and keeps what it made in the holder. */
class CaptureLambda(private val kind: Int, private val result: ResultHolder, private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 0) { "No capture lambda of kind $kind" }
        result.value = block()
        return Unit
    }
}

// ---- Dialogs and popups ----

/** DialogProperties: what the dialog lets dismiss it. */
class DialogProperties(@JvmField val dismissOnBackPress: Boolean)

/** DialogWrapper: a platform dialog, its properties and what it calls to ask to be dismissed. */
class AppDialog(
    context: Context,
    @JvmField var properties: DialogProperties,
    @JvmField var onDismissRequest: () -> Any?
) : Dialog(context)

/** OnBackPressedCallback. */
interface BackCallback

/** DisposableEffectScope. */
interface DisposableScope

/**
 * Undoes what something did; the shrinker merged several such lambdas, and kind says which: 0
 * disposes a registration, 2 dismisses a dialog. It serves both as an effect's dispose and as a
 * cancellation handler, which passes the cause.
 */
class DisposeAction(private val target: Any?, private val kind: Int) : (Any?) -> Any?, DisposeResult {
    override fun invoke(cause: Any?): Any? {
        when (kind) {
            0 -> (target as DisposeResult).dispose()
            2 -> (target as Dialog).dismiss()
            else -> throw IllegalArgumentException("No dispose action of kind $kind")
        }
        return Unit
    }

    override fun dispose() {
        invoke(null)
    }
}

/**
 * PopupLayout: the popup's view. Once it knows its parent's coordinates and its content's size,
 * the position provider says where it goes.
 */
class PopupWindowLayout(context: Context, private val positionProvider: (LayoutCoordinatesRef, IntSizeValue) -> Long) : View(context) {
    var parentCoordinates: LayoutCoordinatesRef? = null
        private set
    var contentSize: IntSizeValue? = null
        private set

    /** Where the popup goes, packed as an IntOffset, once both are known. */
    var position: Long? = null
        private set

    fun updateParentCoordinates(parent: LayoutCoordinatesRef) {
        parentCoordinates = parent
        updatePosition()
    }

    fun setPopupContentSize_fhxjrPA(size: IntSizeValue?) {
        contentSize = size
    }

    fun updatePosition() {
        val parent = parentCoordinates ?: return
        val size = contentSize ?: return
        position = positionProvider(parent, size)
    }
}

// ---- Text ----

/** AnnotatedString: only its text is kept. */
class StyledText(@JvmField val text: String)

/** Density. */
interface ScreenDensity

/** Density, under its short name. */
interface o30 : ScreenDensity

/** FontFamily.Resolver. */
interface FontResolver

/** Color.Unspecified, packed. */
object ColorConstants {
    @JvmField val DEFAULT = 16L
}

/** A text's placeholders; none. */
object Placeholders {
    @JvmField val NONE: List<Any?> = emptyList()
}

/** TextStyle, as the editor keeps it: its colour and font size. */
class EditorConfig(@JvmField val color: Long, fontSize: Long) : TextStyle(fontSize) {
    companion object {
        /** copy(color, fontSize, ...): a set mask bit keeps the style's own value; only colour and size are kept. */
        @JvmStatic
        fun copyOf(style: EditorConfig, color: Long, fontSize: Long, weight: Any?, fontStyle: Any?, letterSpacing: Long, align: Int, lineHeight: Long, mask: Int) =
            EditorConfig(if (mask and 1 != 0) style.color else color, if (mask and 2 != 0) style.fontSize else fontSize)
    }
}

/** TextLayoutInput: what a text layout was asked for. */
class LayoutRequest(
    val text: StyledText,
    val style: EditorConfig,
    val placeholders: List<Any?>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val density: ScreenDensity,
    val direction: Direction,
    val resolver: FontResolver,
    val constraints: Long
)

/** MultiParagraphIntrinsics: what the paragraph's intrinsic widths are measured from. */
class ParagraphMetrics(val text: StyledText, val style: EditorConfig, val placeholders: List<Any?>, val density: ScreenDensity, val resolver: FontResolver)

/** MultiParagraph: the paragraphs laid out within the constraints. */
class ParagraphBlock(val metrics: ParagraphMetrics, val constraints: Long, val maxLines: Int, val overflow: Int)

/** TextLayoutResult: the request, its paragraphs and the packed size they take. */
class LayoutOutcome(val request: LayoutRequest, val paragraphs: ParagraphBlock, val size: Long)

/**
 * ParagraphLayoutCache: a text and how to lay it out, and the layout once made. Nothing lays text
 * out here, so paragraph and intrinsics stay null until something does.
 */
class EditorSnapshot(
    @JvmField var text: String,
    @JvmField var config: EditorConfig,
    @JvmField var resolver: FontResolver,
    @JvmField var overflow: Int,
    @JvmField var softWrap: Boolean,
    @JvmField var maxLines: Int,
    @JvmField var minLines: Int
) {
    @JvmField var direction: Direction? = null
    @JvmField var density: ScreenDensity? = null
    @JvmField var paragraph: Any? = null
    @JvmField var intrinsics: Any? = null
    @JvmField var constraints = 0L
    @JvmField var size = 0L
    @JvmField var stateBits = 0L

    /** A new density makes the layout stale. */
    fun setDensity(value: ScreenDensity?) {
        if (value == density) return
        density = value
        markDirty()
    }

    /** Drops the layout, so the next one starts afresh. */
    fun markDirty() {
        paragraph = null
        intrinsics = null
        direction = null
        constraints = 0L
        size = 0L
    }
}

/** TextSubstitutionValue: the original text, its substitute, whether it shows, and the substitute's layout. */
class EditorBinding(@JvmField val original: String, @JvmField var substitution: String) {
    @JvmField var showSubstitution = false
    @JvmField var snapshot: EditorSnapshot? = null
}

/** TextStringSimpleNode: a text, its style and layout options, and the substitution shown instead of it. */
class EditorState(
    @JvmField val original: String,
    @JvmField val config: EditorConfig,
    @JvmField val resolver: FontResolver,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int
) : AD() {
    @JvmField var binding: EditorBinding? = null

    private val own by lazy { EditorSnapshot(original, config, resolver, overflow, softWrap, maxLines, minLines) }

    /** The substitution's layout while it shows, else the text's own. */
    fun currentSnapshot(): EditorSnapshot = binding?.takeIf { it.showSubstitution }?.snapshot ?: own
}

/** The intrinsic widths of a laid-out paragraph (a) and of its lines (l, whose c is the minimum). */
class TextIntrinsics(private val maxWidth: Float, @JvmField val l: LineIntrinsics) {
    fun a() = maxWidth
}

class LineIntrinsics(private val minWidth: Float) {
    fun c() = minWidth
}

/** ParagraphIntrinsicInfo: one paragraph's intrinsics. */
class fJ(@JvmField val a: TextIntrinsics)

/** MultiParagraphIntrinsics: its paragraphs' intrinsics (h). */
class y8(@JvmField val h: ArrayList<fJ>)

/** PlatformSpanStyle and PlatformParagraphStyle. */
interface SK

interface GK

/** EditCommand: applied to the editing buffer. */
interface um {
    fun a(buffer: vm)
}

/** EditingBuffer: its composition range (d to e), -1 for none. */
class vm {
    @JvmField var d = -1
    @JvmField var e = -1
}

/** Reflection, merged. */
object BN {
    @JvmStatic
    fun a(type: Class<*>) = type.kotlin
}

/** A StringBuilder helper of the generated toString: the last value and the closing character. */
object TextFormatter {
    @JvmStatic
    fun appendEnd(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}

// ---- Semantics ----

/** SemanticsConfiguration. */
interface SR

/** SemanticsNode: its id (g), its configuration (d) and its children. */
class WR(@JvmField val g: Int, @JvmField val d: SR, private val children: List<WR>) {
    companion object {
        /** The node's children; the mask marks the arguments the call left at their defaults. */
        @JvmStatic
        fun j(mask: Int, node: WR): List<WR> = node.children
    }
}

/** MutableIntSet. */
class LE(capacity: Int) {
    private val ids = HashSet<Int>(capacity)

    fun a(id: Int) = ids.add(id)
}

/** The ids a semantics copy keeps: a says whether it has the id. */
interface lw {
    fun a(id: Int): Boolean
}

// ---- Animation and scrolling ----

/** Animatable<IntSize>. */
interface SizeAnimation

/** State, as an animation step holds its value. */
interface ObservedValue : State<Any?>

/** AnimationScope of a float animation: this frame's value and velocity, and cancel, which ends it. */
class AnimationStep(@JvmField val value: ObservedValue, private val velocity: Float) {
    var isRunning = true
        private set

    fun velocity(): Any = velocity

    fun cancel() {
        isRunning = false
    }
}

/** Ref.FloatRef: a float a lambda sets. */
class FloatBox {
    @JvmField var value = 0f
}

/** What a fling reports each frame: the value and the velocity. */
interface ValueSink {
    fun accept(value: Float, velocity: Float)
}

/** ScrollScope: scrollBy, which returns the distance consumed. */
interface ScrollTarget {
    fun consume(delta: Float): Float
}

/** What a snap fling reports each consumed delta to. */
interface ScrollCallback : (Any?) -> Any?

/** AnimationSpec, as an enter or exit fade holds it. */
interface TransitionSpec : e6

/** Fade: its animation spec, if it has one. */
class StateHolder(@JvmField val spec: TransitionSpec?)

/** TransitionData: the fade, if the transition fades. */
class PropertiesProvider(@JvmField val holder: StateHolder?)

/** EnterTransition and ExitTransition. */
class EnterAnimation(@JvmField val expand: PropertiesProvider)

class ExitAnimation(@JvmField val transition: PropertiesProvider)

/** EnterExitState. */
enum class VisibilityPhase { PreEnter, Visible, PostExit }

/** Transition.Segment: from which state to which. */
interface PhaseChange {
    val initialState: VisibilityPhase
    val targetState: VisibilityPhase

    fun matches(from: VisibilityPhase, to: VisibilityPhase) = from == initialState && to == targetState
}

/** The default fade spec, a spring. */
object NoTransition {
    @JvmField val DEFAULT: TransitionSpec = object : AnimationSpec("spring"), TransitionSpec {}
}

class UnmatchedStateException : NoWhenBranchMatchedException()

/** A spec built from the default motion. */
class DefaultSpec(@JvmField val motion: e6)

/** ScrollState's value and its maximum. */
class ProgressPair(@JvmField val current: FloatHolder, @JvmField val target: FloatHolder)

/** A mutable float state; read and floatValue give its value. */
class FloatHolder(value: Float) : MutableValue(value) {
    fun floatValue() = (value as Number).toFloat()

    fun read() = floatValue()
}

// ---- State ----

/** structuralEqualityPolicy(), as zR.j. */
object StructuralPolicy : zR, SnapshotMutationPolicy<Any?> by structuralEqualityPolicy()

/** mutableStateOf(value, policy): the stand-in state writes only a value not equal to the one it holds, which is the structural policy. */
class oJ(value: Any?, @JvmField val policy: zR) : MutableValue(value)

/** IntRange. */
class qw(@JvmField val first: Int, @JvmField val last: Int) : Iterable<Int> by first..last {
    override fun equals(other: Any?) = other is qw && (other.first == first && other.last == last || isEmpty() && other.isEmpty())

    override fun hashCode() = if (isEmpty()) -1 else 31 * first + last

    override fun toString() = "$first..$last"

    fun isEmpty() = first > last
}

/** RangesKt's until. */
object mo {
    @JvmStatic
    fun a0(from: Int, to: Int) = if (to <= Int.MIN_VALUE) qw(1, 0) else qw(from, to - 1)
}

/** StateRecord. */
interface uW

// ---- Material3 tokens, merged statics and unidentified types ----

/** The top app bar's colour tokens, packed ARGB of the light scheme: container, navigation icon, title and action icons. */
object BarColorTokens {
    @JvmField val value = 0xFFFEF7FF.toInt()
}

object BarIconTokens {
    @JvmField val value = Colors.onSurface.toInt()
}

object BarTitleTokens {
    @JvmField val value = Colors.onSurface.toInt()
}

object BarActionTokens {
    @JvmField val value = 0xFF49454F.toInt()
}

/** TypographyKeyTokens. */
enum class TypeStyle {
    DisplayLarge, DisplayMedium, DisplaySmall, HeadlineLarge, HeadlineMedium, HeadlineSmall, TitleLarge, TitleMedium, TitleSmall,
    BodyLarge, BodyMedium, BodySmall, LabelLarge, LabelMedium, LabelSmall
}

/** Dp's equals. */
object cl {
    @JvmStatic
    fun b(first: Float, second: Float) = first.compareTo(second) == 0
}

/**
 * A shrinker-merged static of Compose UI whose one call (Kf.b(0, 0, 15)) does not tell what it
 * makes: it packs its two ints as Compose packs an int pair, the first in the high 32 bits; a set
 * mask bit leaves that one at its default, 0.
 */
object Kf {
    @JvmStatic
    fun b(first: Int, second: Int, mask: Int): Long {
        val high = if (mask and 1 != 0) 0 else first
        val low = if (mask and 2 != 0) 0 else second
        return (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
    }
}

/** A size spec keyed by an int: made for a density. */
interface em {
    fun a(density: o30): x40
}

interface x40

/** The size the spec makes. */
class D40(@JvmField val size: Int) : x40

/** A keyed wrapper: its key (w). */
abstract class bp {
    abstract fun w(): tN
}

interface tN
