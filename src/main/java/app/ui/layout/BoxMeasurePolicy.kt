/*
 * Measures and places the children of a box-style layout. Each child is measured once, and the box
 * takes the largest child size but is never smaller than the incoming minimums. Each child is then
 * positioned inside that final size by placeInBox, using the shared alignment.
 * propagateMinConstraints decides whether children are measured under the parent's minimums or
 * under zeroed ones.
 */
package app.ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal class BoxMeasurePolicy(
    private val propagateMinConstraints: Boolean,
    private val alignment: Alignment
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children, the box takes exactly the minimum width and height and places nothing.
        if (measurables.isEmpty()) {
            return layout(
                constraints.minWidth,
                constraints.minHeight
            ) {}
        } else if (measurables.size == 1) {
            // A single child is handled without the array and loop used for several children.
            val measurable = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            if (measurable.boxChildData != null) {
                placeable = measurable.measure(
                    obtainConstraints(constraints)
                )
                // For example, a minimum of 100x50 with a child measured at 80x60 gives a box of
                // 100x60.
                boxWidth = max(constraints.minWidth, placeable.width)
                boxHeight = max(constraints.minHeight, placeable.height)
            } else {
                placeable = measurable.measure(
                    obtainConstraints(constraints)
                )
                boxWidth = max(constraints.minWidth, placeable.width)
                boxHeight = max(constraints.minHeight, placeable.height)
            }
            return layout(boxWidth, boxHeight) {
                placeInBox(
                    placeable = placeable,
                    measurable = measurable,
                    layoutDirection = layoutDirection,
                    boxWidth = boxWidth,
                    boxHeight = boxHeight,
                    alignment = alignment
                )
            }
        } else {
            // The child constraints are computed once and reused for every child. The array keeps
            // each placeable at its child's index, so placement can pair it with
            // measurables[index].
            val placeables: Array<Placeable?> = arrayOfNulls(measurables.size)
            // Starting from the minimums, each measured child can only grow the box. A minimum of
            // 100x50 with children of 80x30 and 120x40 ends at 120x50.
            var boxWidth = constraints.minWidth
            var boxHeight = constraints.minHeight
            val contentConstraints = obtainConstraints(constraints)
            var i = 0
            val size = measurables.size
            while (i < size) {
                val measurable = measurables[i]
                val placeable = measurable.measure(contentConstraints)
                placeables[i] = placeable
                boxWidth = max(boxWidth, placeable.width)
                boxHeight = max(boxHeight, placeable.height)
                i++
            }
            // Every child is measured before any is placed, so each one is aligned against the
            // final box size.
            return layout(boxWidth, boxHeight) {
                for (index in placeables.indices) {
                    val placeable = placeables[index]
                    // The loop filled every slot in the array, so this cast never meets null.
                    placeInBox(
                        placeable = placeable as Placeable,
                        measurable = measurables[index],
                        layoutDirection = layoutDirection,
                        boxWidth = boxWidth,
                        boxHeight = boxHeight,
                        alignment = alignment
                    )
                }
            }
        }
    }

    // Sin propagación, los hijos se miden con ancho y alto mínimos en cero.
    private fun obtainConstraints(constraints: Constraints): Constraints {
        // With propagation on, children are measured under the parent's own minimum width and
        // height.
        return if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(
                minWidth = 0,
                minHeight = 0
            )
        }
    }
}
