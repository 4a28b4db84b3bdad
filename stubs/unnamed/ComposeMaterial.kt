// Stand-ins for the material3, foundation and animation pieces the screens call, in both name
// sets (the short files' zt, X60, s3, EI, EX, MU, mc, Rc, N5, Qw, mU, un, p30 ... and the
// long files' TextKt, Cards, Switches, TextInputs ...), plus the scaffold, top bar, tabs, lazy
// list, swipe box, dialog and snackbar host the app's own screens use. Each emits a node holding
// what a person sees and can do, then calls its content with a scope. A `$default` mask bit, or
// a dummy argument where the shrinker folded the mask away, means the default. Animations are at
// their target at once; nothing is drawn or measured.
package unnamed

import android.view.PointerIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// ---- Scopes ----

interface RowScope {
    companion object {
        /** weight(1f). */
        @JvmStatic
        fun weight(): UiModifier = ez(1f, true)
    }
}

interface ColumnScope

interface LazyItemScope

interface V5

/** The one receiver every content lambda gets: row, card, item, swipe box and visibility scope alike. */
object ContentScope : RowScope, ColumnScope, LazyItemScope, V5

// ---- Text and icons ----

/** Text: a node with its text; style, colour and size are not kept. */
object TextComposable {
    @JvmStatic
    fun text(
        text: String, modifier: Any? = null, color: Long = 0L, fontSize: Long = 0L, fontStyle: Any? = null, fontWeight: Any? = null,
        letterSpacing: Long = 0L, decoration: Any? = null, lineHeight: Long = 0L, overflow: Int = 0, softWrap: Boolean = false,
        maxLines: Int = 0, minLines: Int = 0, onTextLayout: Any? = null, composer: Composer, changed: Int = 0, changed1: Int = 0, mask: Int = 0
    ) {
        composer.emit("Text", { this.text = text; this.modifier = modifier })
    }
}

/** Icon: a node showing the icon's name. */
object zt {
    @JvmStatic
    fun a(icon: ImageVector, description: String?, modifier: UiModifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
        composer.emit("Icon", { text = description ?: icon.name; this.modifier = modifier })
    }
}

object IconComposable {
    /** Icon, through its restart lambda, which draws it with the arguments it holds. */
    @JvmStatic
    fun icon(icon: IconVector, description: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, mask: Int) {
        ContentLambda(icon as ImageVector, description, modifier as UiModifier?, tint, changed, mask).invoke(composer, changed)
    }
}

// ---- Containers ----

/** Card: its content in a card scope; a clickable modifier makes the card clickable. */
object Cards {
    @JvmStatic
    fun card(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) {
        composer.emit("Card", { this.modifier = modifier }) { composer.content(content, ContentScope) }
    }
}

/** Surface: a plain container, shown only by its content. */
object EX {
    @JvmStatic
    fun a(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) {
        composer.emit("Box", { this.modifier = modifier }) { composer.content(content) }
    }
}

// ---- Buttons ----

object Buttons {
    /** Button, TextButton or OutlinedButton: shows its content's text, a click runs onClick. */
    @JvmStatic
    fun button(onClick: () -> Any?, modifier: Any? = null, enabled: Boolean = true, content: Any?, composer: Composer, kind: String = "Button") {
        composer.emit(kind, {
            this.onClick = onClick
            this.enabled = enabled
            this.modifier = modifier
            labelFromContent = true
        }) { composer.content(content, ContentScope) }
    }
}

object s3 {
    @JvmStatic
    fun a(onClick: () -> Any?, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) =
        Buttons.button(onClick, modifier, if (mask and 4 != 0) true else enabled, content, composer)

    /** windowInsetsPadding(navigation bars): nothing to pad here. */
    @JvmStatic
    fun v(modifier: UiModifier): UiModifier = modifier.with("navigationBarsPadding")
}

object X60 {
    /** The stylus handwriting pointer icon. */
    @JvmField val i = H4(PointerIcon.TYPE_HANDWRITING)

    /** The send button: a filled icon button whose content, the send icon, the shrinker folded in. */
    @JvmStatic
    fun d(onClick: () -> Any?, modifier: UiModifier, enabled: Boolean, colors: Any?, interaction: Any?, composer: Composer, changed: Int) =
        Buttons.button(onClick, modifier, enabled, ScheduleComposables.sendIcon, composer, "IconButton")

    /** IconButton. */
    @JvmStatic
    fun e(onClick: () -> Any?, modifier: UiModifier?, enabled: Boolean, colors: Any?, interaction: Any?, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) =
        Buttons.button(onClick, modifier, if (mask and 4 != 0) true else enabled, content, composer, "IconButton")
}

/** A selectable chip, through its restart lambda. */
object mc {
    @JvmField val a = 8f

    @JvmStatic
    fun b(selected: Boolean, onClick: () -> Any?, label: ComposableLambda, modifier: UiModifier, enabled: Boolean, colors: Any?, shape: Any?, border: Any?, style: Any?, composer: Composer, changed: Int) {
        RenderLambda(selected, onClick as Function0<Any?>, SlotContent(label, 2), modifier as UiModifier, true, null, null, null, null, changed).invoke(composer, changed)
    }
}

object Chips {
    /** FilterChip: selected or not, its label's text, a click runs onClick. */
    @JvmStatic
    fun filterChip(
        selected: Boolean, onClick: Function0<*>, label: SlotContent, modifier: UiModifier?, enabled: Boolean, colors: ColorsHolder?,
        shape: ShapeHolder?, border: FloatSpec?, style: TextStyleHolder?, composer: Composer, changed: Int
    ) {
        composer.emit("Chip", {
            this.selected = selected
            this.onClick = { onClick() }
            this.enabled = enabled
            this.modifier = modifier
            labelFromContent = true
        }) { label.invoke(composer, 0) }
    }
}

// ---- Text fields, switches, dividers ----

object TextInputs {
    /** OutlinedTextField: shows its value, named by its label or placeholder; typing calls onValueChange. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Any? = null, enabled: Boolean = true, style: Any? = null, label: Any? = null,
        placeholder: Any? = null, isError: Boolean = false, visualTransformation: Any? = null, keyboard: Any? = null, actions: Any? = null,
        singleLine: Boolean = false, maxLines: Int = 0, minLines: Int = 0, shape: Any? = null, colors: Any? = null, composer: Composer,
        changed: Int = 0, changed1: Int = 0, mask: Int = 0
    ) {
        @Suppress("UNCHECKED_CAST")
        val change = onValueChange as (Any?) -> Any?
        val transform = visualTransformation as? VisualTransformation
        composer.emit("TextField", {
            this.value = transform?.filter(value) ?: value
            this.enabled = if (mask and 8 != 0) true else enabled
            this.onValueChange = { change(it) }
            this.modifier = modifier
            labelFromContent = true
        }) {
            composer.content(label)
            composer.content(placeholder)
        }
    }
}

/** A visual transformation: how a field shows the text it holds. */
interface VisualTransformation {
    fun filter(text: String): String
}

object EI {
    @JvmStatic
    fun a(
        value: String, onValueChange: (Any?) -> Any?, modifier: UiModifier, enabled: Boolean, style: k10?, label: Any?, placeholder: ComposableLambda?, isError: Boolean,
        visualTransformation: zR?, keyboard: Any?, actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = TextInputs.textField(value, onValueChange, modifier, enabled, style, label, placeholder, isError, visualTransformation, keyboard,
        actions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, mask)
}

/** KeyboardOptions. */
class KeyboardConfig(@JvmField val mask: Int)

object Switches {
    /** Switch: on or off; switching calls onCheckedChange. */
    @JvmStatic
    fun toggle(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Any?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val change = onCheckedChange as ((Any?) -> Any?)?
        composer.emit("Switch", {
            this.checked = checked
            this.enabled = enabled
            this.onCheckedChange = change?.let { { value: Boolean -> it(value) } }
        })
    }
}

// ---- Layout composables and modifiers ----

object LayoutHelpers {
    /**
     * Only the name "padding" is recorded and the amount is dropped, whereas Compose's padding
     * insets the content by it.
     */
    @JvmStatic
    fun padding(modifier: Any?, all: Float) = modifier.with("padding")

    @JvmStatic
    fun paddingSymmetric(modifier: Any?, horizontal: Float, vertical: Float, mask: Int) = modifier.with("padding")

    /** HorizontalDivider: a line, nothing to read. */
    @JvmStatic
    fun divider(modifier: Any?, thickness: Float, color: Long, composer: Composer, changed: Int) = Unit

    /** CompositionLocalProvider for one value. */
    @JvmStatic
    fun provideLocal(value: ProvidedValue, content: ComposableBlock, composer: Composer, changed: Int) =
        composer.provide(listOf(value)) { composer.content(content) }
}

object ContentProviders {
    /** Provides the content colour and text style to the content. */
    @JvmStatic
    fun provideColorAndStyle(color: Long, style: TextStyleSpec, content: ComposableBlock, composer: Composer, changed: Int) =
        composer.provide(listOf(ProvidedValue(ContentColorLocal.local, color), ProvidedValue(TextKt.localStyle, style))) { composer.content(content) }

    /** A placement over segments by a progress value that its two callers (ProgressValueLambda) do not tell, so it says so. */
    @JvmStatic
    fun placeSegments(scope: Scope, flag: Boolean, segments: Array<Segment>, progress: Float): Any? =
        throw UnsupportedOperationException("ContentProviders.placeSegments is known only by its callers")
}

object Spacing {
    /** The dialog's padding. */
    @JvmField val itemPadding = 24f
}

object Qw {
    @JvmStatic fun N(modifier: UiModifier, all: Float): UiModifier = modifier.with("padding")
    @JvmStatic fun O(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier = modifier.with("padding")
    @JvmStatic fun P(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int): UiModifier = modifier.with("padding")
    @JvmStatic fun Q(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier = modifier.with("padding")

    /** tween(durationMillis). */
    @JvmStatic fun d0(durationMillis: Int, easing: Any?, mask: Int): e6 = AnimationSpec("tween")

    /** spring(dampingRatio, stiffness, visibilityThreshold). */
    @JvmStatic fun a0(dampingRatio: Float, stiffness: Float, threshold: Float, mask: Int) = YV()
}

object mU {
    /**
     * The minimum width and height are dropped, unlike Compose's sizeIn, which enforces them.
     */
    @JvmStatic fun a(modifier: UiModifier, minWidth: Float, minHeight: Float): UiModifier = modifier.with("sizeIn")
    /**
     * The size value is dropped, whereas Compose's size fixes the element to it.
     */
    @JvmStatic fun g(modifier: UiModifier, size: Float): UiModifier = modifier.with("size")
}

object SizeModifiers {
    @JvmField val fillMaxSize = FillModifier("fillMaxSize")
    @JvmField val fillMaxWidth = FillModifier("fillMaxWidth")

    /**
     * The height value is dropped, unlike Compose's height, which sets it.
     */
    @JvmStatic fun height(modifier: Any?, height: Float) = modifier.with("height")
    @JvmStatic fun width(width: Float) = BaseModifier.with("width")
}

object DrawHelpers {
    /**
     * The colour and shape are dropped, whereas Compose's background paints them behind the
     * content.
     */
    @JvmStatic fun background(modifier: Any?, color: Long, shape: RoundedShape) = modifier.with("background")
    @JvmStatic fun actionIcon(): IconVector = Icons.refresh
}

/** Spacer: empty room, nothing to show. */
object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Any?) = Unit
}

object Hv {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = LayoutMeasurePolicy()

    /** An empty Box. */
    @JvmStatic fun box(modifier: Any?, composer: Composer, changed: Int) = box(modifier, composer) {}

    fun box(modifier: Any?, composer: Composer, content: () -> Unit) = composer.emit("Box", { this.modifier = modifier }) { content() }
}

/** Row and Column for the app's own screens: a node of the layout holding its content. */
object Stacks {
    fun row(composer: Composer, modifier: Any? = null, content: () -> Unit) = composer.emit("Row", { this.modifier = modifier }) { content() }

    fun column(composer: Composer, modifier: Any? = null, content: () -> Unit) = composer.emit("Column", { this.modifier = modifier }) { content() }
}

// ---- Colours, shapes and theme helpers ----

object p30 {
    @JvmStatic fun c(color: Long) = color
    @JvmStatic fun L(): ImageVector = Icons.dateRange

    /** graphicsLayer(scaleX, scaleY). */
    @JvmStatic fun Q(modifier: UiModifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Any?, mask: Int): UiModifier = modifier.with("scale")
}

object ComposeUtils {
    @JvmStatic fun colorOf(color: Long) = color
    @JvmStatic fun cardColors(container: Long, composer: Composer) = CardColors(container)

    @JvmStatic
    fun clickable(modifier: Any?, enabled: Boolean, label: Any?, onClick: () -> Any?, mask: Int) =
        modifier.with(Clickable(if (mask and 1 != 0) true else enabled, onClick))

    /** rememberCoroutineScope's scope; it is cancelled when forgotten. */
    @JvmStatic fun createScope(composer: Composer): LaunchScope = CompositionScope()
}

/** A coroutine scope on the main thread that lives as long as the slot remembering it. */
class CompositionScope : LaunchScope, TaskScope, RememberObserver {
    override val coroutineContext = Dispatchers.Main + SupervisorJob()
    override fun onRemembered() = Unit
    override fun onForgotten() = cancel()
}

object ComposeHelpers {
    /** composableLambda: the block in a group of its key. */
    @JvmStatic fun composableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda = ComposableLambdaImpl(key, block)
    @JvmStatic fun neutralIcon(): IconVector = Icons.check
    @JvmStatic fun alternateIcon(): IconVector = Icons.delete
}

object IconHelpers {
    @JvmStatic fun confirmIcon(): IconVector = Icons.pause
}

// ---- Animation ----

interface e6

/** An animation spec, named. */
open class AnimationSpec(private val name: String) : e6 {
    override fun toString() = name
}

class YV : AnimationSpec("spring")

/** A state already at its target value. */
class TargetState(private val target: Any?) : AnimatedState {
    override val value get() = target
}

object N5 {
    @JvmField val a: e6 = AnimationSpec("spring")

    /** animateValueAsState: at its target at once. */
    @JvmStatic
    fun b(target: Float, converter: Any?, spec: e6, threshold: Float, label: String, composer: Composer, changed: Int, mask: Int): androidx.compose.runtime.State<Any?> = TargetState(target)
}

object ColorAnimations {
    @JvmStatic
    fun animateColor(target: Long, spec: Any?, composer: Composer, changed: Int, mask: Int): AnimatedState = TargetState(PackedColor(target))
}

/** Float.VectorConverter, as animateValueAsState takes it. */
object FloatConverter

// ---- State ----

/** mutableStateOf, and the states that follow a flow or the latest value. */
object StateSupport {
    @JvmStatic fun mutableState(value: Any?) = MutableValue(value)

    /** collectAsState: a state that follows the flow for as long as it is remembered. */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, composer: Composer): MutableValue = composer.remember(flow) { FlowState(flow) }

    /** rememberUpdatedState. */
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Composer): MutableValue =
        (composer.remember { MutableValue(value) }).also { it.value = value }
}

/** The state of a flow: its latest value, collected on the main thread while remembered. */
class FlowState(private val flow: Flow<*>) : MutableValue((flow as? StateFlow<*>)?.value), RememberObserver {
    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()).also { it.launch { flow.collect { value = it } } }
    }

    override fun onForgotten() {
        scope?.cancel()
    }
}

object MutableStates {
    @JvmStatic fun mutableStateOf(value: Any?) = MutableValue(value)
}

object un {
    /** The Filled.Info icon, once built. */
    @JvmField var a: ImageVector? = null

    @JvmStatic fun S(value: Any?): Any = MutableValue(value)

    /** The Pro badge icon. */
    @JvmStatic fun G(): ImageVector = Icons.star
}

object i60 {
    /** The Filled.Email icon, once built. */
    @JvmField var a: ImageVector? = null
}

object SaveableSupport {
    /** rememberSaveable: remembered; there is no saved-state registry to outlive the activity. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, composer: Composer): Any? = composer.remember(*inputs) { init() }
}

/** DisposableEffect: runs the effect when remembered and its dispose when forgotten. */
class DisposableEffectEntry(private val effect: (Any?) -> Any?) : RememberObserver {
    private var onDispose: DisposeResult? = null

    override fun onRemembered() {
        onDispose = effect(DisposableEffectScope) as DisposeResult
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }
}

object DisposableEffectScope : DisposableScope

/** What an effect leaves to undo. */
fun interface DisposeResult {
    fun dispose()
}

// ---- Exceptions, as the shrinker named NoWhenBranchMatchedException ----

class Dd : NoWhenBranchMatchedException()

class NoBranchMatchedException : NoWhenBranchMatchedException()

class UnknownBadgeException : NoWhenBranchMatchedException()

// ---- Animated visibility, snackbars ----

/** Snackbar(data): the message and its action button. */
object MU {
    @JvmStatic
    fun c(data: SnackbarData, modifier: Any?, shape: Any?, container: Long, content: Long, action: Long, actionContent: Long, dismiss: Long, composer: Composer, changed: Int) {
        composer.emit("Snackbar", { text = data.message }) {
            data.actionLabel?.let { label ->
                Buttons.button({ data.performAction() }, content = { c: Composer -> TextComposable.text(label, composer = c) }, composer = composer)
            }
        }
    }
}

object Snackbars {
    /** SnackbarHost: the snackbar the host state shows, drawn by the given lambda. */
    fun host(state: NotesStore, snackbar: (Any?, Any?, Any?) -> Any?, composer: Composer) {
        state.currentSnackbarData?.let { data -> snackbar(data, composer, 0) }
    }
}

// ---- Scaffold, top bar, tabs, lazy list, swipe box, dialog, pager ----

/** ScaffoldLayout's window insets. */
object ActionExtra

object ActionRenderer {
    /** ScaffoldLayout: the top bar, the content, the snackbar, the button and the bottom bar. */
    @JvmStatic
    fun render(fabPosition: Int, topBar: SlotContent, content: SlotContent, snackbar: SlotContent, fab: SlotContent, insets: ActionExtra,
        bottomBar: SlotContent, composer: Composer, changed: Int) {
        composer.emit("Column", {}) {
            for (slot in listOf(topBar, content, snackbar, fab, bottomBar)) slot.invoke(composer, 0)
        }
    }
}

object Scaffolds {
    /** Scaffold, laid out by ScaffoldLayout through its restart lambda. */
    fun scaffold(composer: Composer, topBar: Any?, bottomBar: Any?, snackbar: Any?, content: Any?) {
        // The floating action button slot is always empty because this stub's scaffold takes no
        // such argument; Material3's Scaffold accepts one.
        ActionLambda(0, SlotContent(topBar, 0), SlotContent(content, 0), SlotContent(snackbar, 0), SlotContent(null, 0), ActionExtra,
            SlotContent(bottomBar, 0), 1).invoke(composer, 0)
    }
}

object TopBars {
    /** TopAppBar: its title, an optional back button and its actions. */
    fun topAppBar(composer: Composer, title: String, onBack: (() -> Any?)? = null, actions: (Composer) -> Unit = {}) {
        composer.emit("TopAppBar", { text = title }) {
            onBack?.let { Buttons.button(it, content = { c: Composer -> zt.a(Icons.back, Localizer.getString("back"), null, 0L, c, 0, 0) }, composer = composer, kind = "IconButton") }
            actions(composer)
        }
    }
}

object Tabs {
    /** TabRow: one tab a title; the selected one is marked, a click selects. */
    fun tabRow(composer: Composer, selected: Int, titles: List<String>, onSelect: (Int) -> Unit) {
        composer.emit("TabRow", {}) {
            titles.forEachIndexed { index, title ->
                composer.emit("Tab", { text = title; this.selected = index == selected; onClick = { onSelect(index) } })
            }
        }
    }
}

object LazyLists {
    /** LazyColumn: every item is composed, each in a group of its key, so its state follows it. */
    fun lazyColumn(composer: Composer, modifier: Any? = null, items: LazyListBuilder.() -> Unit) {
        val builder = LazyListBuilder().apply(items)
        composer.emit("List", { this.modifier = modifier }) {
            // Every item is composed here, even those that would be off screen; Compose's
            // LazyColumn composes only the items in view.
            for ((key, item) in builder.entries) composer.group(key) { composer.content(item, ContentScope) }
        }
    }
}

/** The items of a lazy list, in order, under their keys; an item's content gets the item scope. */
class LazyListBuilder {
    internal val entries = ArrayList<Pair<Any, Any>>()

    fun item(key: Any = "item" + entries.size, content: Any) {
        entries.add(key to content)
    }

    fun item(key: Any = "item" + entries.size, content: (Composer) -> Unit) = item(key, content as Any)
}

/** The state of a swipe-to-dismiss box: settled, or dismissed towards a side the confirm accepted. */
class SwipeDismissState(private val confirmValueChange: (SwipeDismissValue) -> Boolean) {
    private val current = MutableValue(SwipeDismissValue.Settled)

    fun getCurrentValue() = current.value as SwipeDismissValue

    /** A swipe released towards the side: it stays there only if the confirm accepts it. */
    fun swipe(value: SwipeDismissValue) {
        if (confirmValueChange(value)) current.value = value
    }
}

object SwipeBoxes {
    fun rememberState(composer: Composer, confirmValueChange: (SwipeDismissValue) -> Boolean): SwipeDismissState =
        composer.remember { SwipeDismissState(confirmValueChange) }

    /** SwipeToDismissBox: the background behind the content; a swipe either way asks the state. */
    fun box(composer: Composer, state: SwipeDismissState, background: (Any?, Any?, Any?) -> Any?, content: (Any?, Any?, Any?) -> Any?) {
        composer.emit("SwipeBox", { onSwipe = state::swipe }) {
            background(ContentScope, composer, 0)
            content(ContentScope, composer, 0)
        }
    }
}

object Dialogs {
    /** AlertDialog: a dialog node whose content is laid out by the dialog's own content lambda. */
    fun alertDialog(composer: Composer, onDismiss: () -> Any?, title: Any?, text: Any?, buttons: Any?) {
        fun block(it: Any?) = it?.let { ComposableLambdaImpl(0, it) }
        composer.emit("Dialog", { this.onDismiss = onDismiss }) {
            ColumnContent(null, block(title), block(text), 0L, 0L, 0L, 0L, block(buttons)!!).invoke(composer, 0)
        }
    }
}

/** PagerState: the page on show. */
class PageState(initial: Int) {
    private val page = MutableValue(initial)

    fun currentPage() = page.value as Int

    fun scrollToPage(index: Int) {
        page.value = index
    }
}

object Pagers {
    fun rememberState(composer: Composer): PageState = composer.remember { PageState(0) }

    /** HorizontalPager: the page on show. */
    fun pager(composer: Composer, state: PageState, page: (Composer, Int) -> Unit) =
        composer.group(state.currentPage()) { page(composer, state.currentPage()) }
}

object Indicators {
    /** CircularProgressIndicator: something is under way. */
    fun progress(composer: Composer) {
        composer.emit("Progress", {})
    }
}
