/*
 * One-argument callbacks for an AppDialog, chosen by classId. Id 0 shows the dialog when the
 * disposable scope runs and returns a DisposeAction for that dialog; any other id handles a back
 * callback.
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogShowListener extends Lambda implements Function1 {
    public final int classId;
    public final AppDialog this$0;

    public DialogShowListener(AppDialog this$02, int classId) {
        super(1);
        this.classId = classId;
        this.this$0 = this$02;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                {
                    DisposableScope disposableScope = (DisposableScope) obj;
                    Dialog dialog = this.this$0;
                    dialog.show();
                    return new DisposeAction(dialog, 2);
                }
            default:
                {
                    BackCallback backCallback = (BackCallback) obj;
                    AppDialog dialog = this.this$0;
                    // A back press requests dismissal only when the dialog's properties allow it;
                    // otherwise nothing happens.
                    if (dialog.properties.dismissOnBackPress) {
                        dialog.onDismissRequest.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
