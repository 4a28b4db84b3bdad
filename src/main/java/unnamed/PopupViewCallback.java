/*
 * Callbacks for a popup layout, chosen by classId. Id 0 takes the parent coordinates of a layout,
 * id 1 records a new content size, and any other id runs an action on the popup view's handler
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupViewCallback extends Lambda implements Function1 {
    public final int classId;
    public final PopupWindowLayout this$0;

    public PopupViewCallback(PopupWindowLayout popupLayout, int classId) {
        super(1);
        this.classId = classId;
        this.this$0 = popupLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                LayoutCoordinatesRef parent = ((LayoutCoordinatesRef) obj).parentCoordinates();
                // Coordinates without a parent fail here, before updateParentCoordinates is
                // called.
                Intrinsics.checkNotNull(parent);
                this.this$0.updateParentCoordinates(parent);
                break;

            case 1:
                long packedSize = ((IntSizeValue) obj).packed;
                IntSizeValue size = new IntSizeValue(packedSize);
                PopupWindowLayout popupLayout = this.this$0;
                // The size is stored before updatePosition, so the position is computed from the
                // new size.
                popupLayout.setPopupContentSize_fhxjrPA(size);
                popupLayout.updatePosition();
                break;

            default:
                Function0 action = (Function0) obj;
                View view = this.this$0;
                Handler handler = view.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // The action runs inline when the caller is already on the handler's looper;
                // otherwise it is posted. If the view has no handler, looper is null, so the
                // action runs inline only on a thread without a Looper; on any other thread it is
                // dropped, because handler2 is also null.
                if (looper == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableAdapter(2, action));
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
