/*
 * Places the children of a box layout, pairing each placeable with the measurable at its index and
 * aligning it by the policy's alignment and layout direction.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

// Places every measured child at its aligned position inside the box.
private class BoxChildrenPlacer(
    val placeables: Array<Placeable?>,
    val measurables: List<Measurable>,
    val measureScope: MeasureScope,
    val boxWidth: Ref.IntRef,
    val boxHeight: Ref.IntRef,
    val policy: BoxMeasurePolicy,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The refs are read only now, after measuring has set them; a null slot fails the cast.
        placeables.forEachIndexed { index, placeable ->
            scope.placeInBox(
                placeable as Placeable,
                measurables[index],
                measureScope.layoutDirection,
                boxWidth.element,
                boxHeight.element,
                policy.alignment
            )
        }
    }
}
