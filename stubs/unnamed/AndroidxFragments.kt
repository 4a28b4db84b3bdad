// Stand-ins for the AndroidX lifecycle, savedstate, activity, fragment, core and emoji2 pieces and
// the data-transport pieces that the library fragments LifecycleObservers, sO,
// OnBackPressedDispatcher, CodepointTrieNode, IntentSenderRequest, LifecycleOwnerHolder,
// AnimatorStartRunnable, ViewUtils, ExecutorBackedStore and AppComponentProvider are written
// against: only the members they use.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.window.OnBackInvokedDispatcher
import java.util.concurrent.Executor

/** Lifecycle.Event: the events the observers in LifecycleObservers tell apart. */
enum class uA { ON_CREATE, ON_STOP }

/** LifecycleEventObserver. */
interface EA {
    fun m(source: GA, event: uA)
}

/** Lifecycle; b removes an observer. */
interface AppLifecycle {
    fun b(observer: EA)
}

/** LifecycleOwner. */
interface GA {
    val lifecycle: AppLifecycle
}

/** LifecycleOwner, as LifecycleOwnerHolder names it. */
interface HasLifecycle : GA

/** SavedStateRegistry: a takes the state restored under a key, d asks for a pass on recreation. */
interface YP {
    fun a(key: String): Bundle?
    fun d()
}

/** SavedStateRegistryOwner. */
interface bQ : GA {
    val savedStateRegistry: YP
}

/** Recreator.AutoRecreated: a class the registry makes anew after a restart. */
interface WP

/** ViewModel. */
interface f50

/** ViewModelStore: the view models by key. */
class k50 {
    @JvmField
    val a = LinkedHashMap<String, f50>()
}

/** ViewModelStoreOwner. */
interface l50 {
    val viewModelStore: k50
}

/** SavedStateHandlesProvider; b restores the handles' state. */
interface UP {
    fun b()
}

/** GeneratedAdapter of a lifecycle observer. */
interface Zr

/** ComponentActivity: its view-model store, made when first needed. */
abstract class Wd : GA {
    @JvmField
    var viewModelStore: k50? = null

    companion object {
        @JvmStatic
        fun `_access$ensureViewModelStore`(owner: Wd) {
            // This always makes an empty store, while the real ComponentActivity first takes back
            // the store kept over a configuration change.
            if (owner.viewModelStore == null) owner.viewModelStore = k50()
        }
    }
}

/** Fragment: its root view, once made. */
open class Hq {
    @JvmField
    var mView: View? = null
}

/** FragmentStrictMode's Violation: a misuse found in a fragment. */
abstract class s50(val fragment: Hq, message: String?) : RuntimeException(message)

/** OnBackInvokedInput: back events from the platform dispatcher, registered at a priority. */
class mH(val dispatcher: OnBackInvokedDispatcher, val priority: Int)

/** NavigationEventDispatcher; c adds an input with its priority. */
class BackEventDispatcher {
    val inputs = ArrayList<Pair<mH, Int>>()

    fun c(input: mH, priority: Int) {
        inputs.add(input to priority)
    }
}

/** The back dispatcher that OnBackPressedDispatcher makes lazily; c takes its inputs. */
class qH {
    @JvmField
    val c = BackEventDispatcher()
}

/** Function0 lambdas the shrinker merged into one class, told apart by kind. */
class U4(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> qH() // OnBackPressedDispatcher's back dispatcher
        else -> throw IllegalArgumentException("No lambda of kind $kind for $owner")
    }
}

/** Emoji metadata; a gives its code point at an index. */
interface z30 {
    fun a(index: Int): Int
}

/** The shrinker's merged Parcelable.Creator; kind 7, the one in use, reads an IntentSenderRequest. */
class b1(kind: Int) : Parcelable.Creator<IntentSenderRequest> {
    init {
        require(kind == 7) { "No creator of kind $kind" }
    }

    // Reads in the order writeToParcel writes: sender, intent, then the two flags.
    override fun createFromParcel(source: Parcel) = IntentSenderRequest(
        source.readParcelable(IntentSender::class.java.classLoader, IntentSender::class.java),
        source.readParcelable(Intent::class.java.classLoader, Intent::class.java),
        source.readInt(),
        source.readInt(),
    )

    override fun newArray(size: Int) = arrayOfNulls<IntentSenderRequest>(size)
}

/** WindowInsetsAnimationCompat. */
interface InsetsAnimation

/** WindowInsetsAnimationCompat.BoundsCompat. */
interface InsetsBounds

/**
 * dispatchStart does nothing here, while the real compat code calls the view's insets-animation
 * callback and passes the start down to its children.
 */
object InsetsDispatcher {
    /** Tells the view's insets-animation callbacks of the start; the stand-in views have none. */
    @JvmStatic
    fun dispatchStart(view: View, animation: InsetsAnimation, bounds: InsetsBounds) {
    }
}

/** FragmentTransitionImpl. */
abstract class ViewFactory

/** The platform's FragmentTransitionImpl, always there. */
class EmptyHelper : ViewFactory()

/** androidx.transition's FragmentTransitionImpl, which ViewUtils makes by reflection. */
class ViewFactoryImpl : ViewFactory()

/** Data transport's Scheduler. */
interface Store

/** BackendRegistry. */
interface StoreListener

/** WorkScheduler. */
interface StoreConfig

/** EventStore. */
interface StoreClock

/** SynchronizationGuard. */
interface StoreBackend

/** TransportRuntime, whose name the scheduler's logger takes. */
class StoreSupport

/** Dagger's Provider. */
interface SingleProvider {
    fun get(): Any?
}

/** Dagger's Factory. */
interface InstanceSource : SingleProvider

/** Dagger's InstanceFactory: gives the one value it holds. */
class ContextHolder(@JvmField val value: Any?) : InstanceSource {
    override fun get() = value
}

/** BackendRegistry, EventStore, WorkScheduler and SynchronizationGuard as AppComponentProvider names them. */
interface AppSettings : StoreListener

interface AppConfig : StoreClock

interface AppStore : StoreConfig

interface AppClock : StoreBackend

/** ClientHealthMetricsStore. */
interface AppCache

/** The clocks the shrinker merged: kind 28 is wall time, kind 24 uptime. */
class IntOption(@JvmField val kind: Int)

/** Uploader: what sends stored events through the backends. */
class AppComponent(
    val context: Context,
    val backends: AppSettings,
    val events: AppConfig,
    val scheduler: AppStore,
    val executor: Executor,
    val guard: AppClock,
    val wallClock: IntOption,
    val uptimeClock: IntOption,
    val metrics: AppCache,
)
