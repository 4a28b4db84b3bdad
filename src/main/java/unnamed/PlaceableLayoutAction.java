/*
 * Placement callbacks that put one placeable at the origin of a placement scope. The classId picks
 * absolute placement (0, 3, 5, 7) or relative placement (1, 4, 6, and any other id except 2). Id 2
 * mirrors the item by hand in right-to-left layouts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableLayoutAction implements Function1 {
    public final int classId;
    public final PlaceableItem placeable;

    public PlaceableLayoutAction(PlaceableItem placeable, int classId) {
        this.classId = classId;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Scope.place((Scope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Scope.placeRelative((Scope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Scope placementScope = (Scope) obj;
                LayoutDir direction = placementScope.getLayoutDirection();
                LayoutDir ltr = LayoutDir.Ltr;
                PlaceableItem item = this.placeable;
                // Left-to-right layouts, and parents of width zero, place the item at offset zero
                // plus its offsetAdjust.
                if (direction == ltr || placementScope.getParentWidth() == 0) {
                    Scope.beforePlace(placementScope, item);
                    item.placeAt(IntOffsets.plus(0L, item.offsetAdjust), 0.0F, null);
                } else {
                    // Mirror the x position for right-to-left layouts
                    int x = placementScope.getParentWidth() - item.width;
                    int y = (int) 0L;
                    Scope.beforePlace(placementScope, item);
                    // Packs x into the high 32 bits and y (0 here) into the low 32 bits; with
                    // parent width 300 and item width 100 the item sits at x 200, then
                    // offsetAdjust is added.
                    item.placeAt(IntOffsets.plus(y & 0xffffffffL | (long) (x - y) << 32, item.offsetAdjust), 0.0F, null);
                }
                return Unit.INSTANCE;
            case 3:
                Scope.place((Scope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Scope.placeRelative((Scope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                Scope.place((Scope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Scope.placeRelative((Scope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 7:
                Scope.place((Scope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                Scope.placeRelative((Scope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
