package app.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Takes a picture of a view for sharing. A scroll view is taken whole, with the part scrolled out
 * of sight.
 */
object ViewCapture {
    fun capture(view: View): Bitmap {
        val content = if (view is NestedScrollView && view.childCount > 0) view.getChildAt(0) else view
        val bitmap = Bitmap.createBitmap(
            content.width.coerceAtLeast(1), content.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        content.draw(Canvas(bitmap))
        return bitmap
    }
}
