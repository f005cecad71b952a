/*
 * Handles bring-into-view requests by walking every entry registered in a and passing the target
 * rectangle on for each one. Entries without coordinates, or whose coordinates are detached, are
 * skipped. For the rest, the rectangle is mapped through entry.b.b and then either sent to the
 * platform view via requestRectangleOnScreen or handed to entry.b.a.
 */
package compose.relocation

import android.view.View
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize
import compose.relocation.a_2
import compose.relocation.i_2

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {

    val a = mutableVectorOf<a_2>()

    override suspend fun bringIntoView(rect: Rect?) {
        a.forEach { entry ->
            val coordinates = entry.c ?: return@forEach
            if (!coordinates.isAttached) return@forEach

            // A null rect means the whole area of the coordinates, from the origin to their size.
            val localBounds = rect ?: Rect(Offset.Zero, coordinates.size.toSize())
            val relativeToResponder = entry.b.b(localBounds, coordinates)
            if (entry.b == i_2.a_2.c) {
                // The root responder hands the request to the platform view.
                val view = entry.a.x as View?
                view?.requestRectangleOnScreen(
                    android.graphics.Rect(
                        relativeToResponder.left.toInt(),
                        relativeToResponder.top.toInt(),
                        relativeToResponder.right.toInt(),
                        relativeToResponder.bottom.toInt()
                    ),
                    false
                )
            } else {
                entry.b.a(relativeToResponder)
            }
        }
    }
}
