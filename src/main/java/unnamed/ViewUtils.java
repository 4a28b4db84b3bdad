/*
 * Static view helpers: a shared EmptyHelper, an optional ViewFactory created by reflection when
 * the class loads, and a bulk visibility setter.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {
    public static final EmptyHelper emptyHelper;
    public static final ViewFactory factory;

    static {
        ViewFactory viewFactory;
        EmptyHelper helper = new EmptyHelper();
        emptyHelper = helper;
        // If the no-argument constructor is missing or throws, factory stays null, so callers must
        // check for null.
        try {
            viewFactory = (ViewFactory) ViewFactoryImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            viewFactory = null;
        }
        factory = viewFactory;
    }

    /**
     * Applies the same visibility to each element in list order. Every element must be a View, or
     * the cast throws.
     */
    public static final void setViewsVisibility(int visibility, ArrayList views) {
        Intrinsics.checkNotNullParameter(views, "views");
        Iterator it = views.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(visibility);
        }
    }
}
