/*
 * Parcelable request that carries an IntentSender, an optional fill-in Intent and two int flag
 * values.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {
    /**
     * Parcels are rebuilt by the b1 creator, which has to read the fields back in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new b1(7);
    public final IntentSender d;
    public final Intent e;
    public final int f;
    public final int g;

    /**
     * The constructor keeps the given references without checks; null is allowed for any object
     * argument.
     */
    public IntentSenderRequest(IntentSender intentSender, Intent intent, int firstFlag, int secondFlag) {
        this.d = intentSender;
        this.e = intent;
        this.f = firstFlag;
        this.g = secondFlag;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0, so this parcel reports no special contents such as file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order is d, e, f, g. Changing it breaks reading unless the creator changes with
        // it.
        dest.writeParcelable(this.d, flags);
        dest.writeParcelable(this.e, flags);
        dest.writeInt(this.f);
        dest.writeInt(this.g);
    }
}
