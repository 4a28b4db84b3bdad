/*
 * Lifecycle observer whose behaviour is chosen by d, with e holding the object each branch casts
 * and acts on. Branch 0 runs on ON_CREATE: it calls getLifecycle().b(this) on the source, reads
 * the bundle saved under "androidx.savedstate.Restarter", instantiates each listed WP class
 * through its no-argument constructor, and then walks the owner's view-model store. Branch 1
 * cancels the Hq view's pending input events on ON_STOP, branch 2 acts on any event, and the
 * default branch accepts only ON_CREATE before calling b() on the UP.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class LifecycleObservers implements EA {
    public final int d;
    public final Object e;

    public LifecycleObservers(Object target, int i) {
        this.d = i;
        this.e = target;
    }

    @Override
    public final void m(GA source, uA event) {
        LinkedHashMap map;
        switch (this.d) {
            case 0:
                // Any other event reaching this branch ends in an AssertionError.
                if (event == uA.ON_CREATE) {
                    source.getLifecycle().b(this);
                    bQ registryOwner = (bQ) this.e;
                    Bundle restored = registryOwner.getSavedStateRegistry().a("androidx.savedstate.Restarter");
                    // With no bundle saved under that key, nothing is recreated.
                    if (restored != null) {
                        List<String> classNames = restored.getStringArrayList("classes_to_restore");
                        if (classNames == null) {
                            throw new IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                        }
                        for (String className : classNames) {
                            Class recreatedClass;
                            try {
                                // Passing false to Class.forName loads the class without running
                                // its static initializers. asSubclass throws ClassCastException
                                // when the named class is not a WP.
                                recreatedClass = Class.forName(className, false, LifecycleObservers.class.getClassLoader()).asSubclass(WP.class);
                                Intrinsics.checkNotNull(recreatedClass);
                            } catch (ClassNotFoundException e3) {
                                throw new RuntimeException(Kg.i("Class ", className, " wasn't found"), e3);
                            }
                            Constructor declaredConstructor;
                            try {
                                // Only a declared no-argument constructor qualifies; without one,
                                // an IllegalStateException naming the simple class name is thrown.
                                declaredConstructor = recreatedClass.getDeclaredConstructor(new Class[0]);
                            } catch (NoSuchMethodException e2) {
                                throw new IllegalStateException("Class " + recreatedClass.getSimpleName() + " must have default constructor in order to be automatically recreated", e2);
                            }
                            // setAccessible lets the loop call a private or package-private
                            // constructor.
                            declaredConstructor.setAccessible(true);
                            // Any exception thrown while constructing is wrapped in a
                            // RuntimeException carrying the class name.
                            try {
                                Object instance = declaredConstructor.newInstance(new Object[0]);
                                Intrinsics.checkNotNull(instance);
                                WP recreated = (WP) instance;
                            } catch (Exception e) {
                                throw new RuntimeException(Kg.g("Failed to instantiate ", className), e);
                            }
                            // The owner must also implement l50, because the view-model store is
                            // taken from it.
                            if (!(registryOwner instanceof l50)) {
                                String message = "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: " + registryOwner;
                                throw new IllegalStateException(message.toString());
                            }
                            k50 viewModelStore = ((l50) registryOwner).getViewModelStore();
                            YP savedStateRegistry = registryOwner.getSavedStateRegistry();
                            // getClass() throws NullPointerException here if the store is null,
                            // before any iteration.
                            viewModelStore.getClass();
                            // The loop iterates a HashSet copy of the keys, so the map can gain or
                            // lose entries during no.j calls without disturbing the iterator.
                            Iterator it = new HashSet(viewModelStore.a.keySet()).iterator();
                            while (true) {
                                boolean hasNext = it.hasNext();
                                map = viewModelStore.a;
                                if (!hasNext) {
                                    break;
                                }
                                String key = (String) it.next();
                                Intrinsics.checkNotNullParameter(key, "key");
                                f50 viewModel = (f50) map.get(key);
                                // Keys whose value is null are skipped.
                                if (viewModel != null) {
                                    no.j(viewModel, savedStateRegistry, registryOwner.getLifecycle());
                                }
                            }
                            // savedStateRegistry.d() is called only when the store still holds at
                            // least one entry after the loop. This whole walk repeats for every
                            // restored class name.
                            if (!new HashSet(map.keySet()).isEmpty()) {
                                savedStateRegistry.d();
                            }
                        }
                    }
                } else {
                    throw new AssertionError("Next event must be ON_CREATE");
                }
                return;
            case 1:
                // Other events are ignored, and a null view is skipped.
                if (event == uA.ON_STOP) {
                    View view = ((Hq) this.e).mView;
                    if (view != null) {
                        view.cancelPendingInputEvents();
                    }
                }
                return;
            case 2:
                Wd componentOwner = (Wd) this.e;
                // Runs on whatever event arrives, then calls getLifecycle().b(this) on the owner.
                Wd._access$ensureViewModelStore(componentOwner);
                componentOwner.getLifecycle().b(this);
                return;
            case 3:
                HashMap hashMap = new HashMap();
                Zr[] entries = (Zr[]) this.e;
                if (entries.length > 0) {
                    Zr first = entries[0];
                    throw null;
                }
                if (entries.length > 0) {
                    Zr first2 = entries[0];
                    throw null;
                }
                return;
            default:
                // Any event other than ON_CREATE throws IllegalStateException naming that event.
                if (event == uA.ON_CREATE) {
                    source.getLifecycle().b(this);
                    ((UP) this.e).b();
                    return;
                } else {
                    StringBuilder sb = new StringBuilder("Next event must be ON_CREATE, it was ");
                    sb.append(event);
                    throw new IllegalStateException(sb.toString().toString());
                }
        }
    }
}
