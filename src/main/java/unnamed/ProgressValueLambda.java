/*
 * Two-argument lambda that places segments for a progress value. Id 0 passes true to placeSegments
 * and any other id passes false, with the same segments array and the float read from the second
 * argument; the result of placeSegments is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProgressValueLambda extends Lambda implements Function2 {
    public final int classId;
    public final Segment[] segments;

    public ProgressValueLambda(Segment[] segments, int classId) {
        super(2);
        this.classId = classId;
        this.segments = segments;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    Scope scope = (Scope) obj;
                    float progress = ((Number) obj2).floatValue();
                    return ContentProviders.placeSegments(scope, true, this.segments, progress);
                }
            default:
                {
                    Scope scope = (Scope) obj;
                    float progress = ((Number) obj2).floatValue();
                    return ContentProviders.placeSegments(scope, false, this.segments, progress);
                }
        }
    }
}
