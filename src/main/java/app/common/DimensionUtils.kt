/*
 * Converts dp and sp values to pixels using the system-wide display metrics rather than a
 * context's; the Float extension at the end forwards to the dp conversion.
 */
package app.common

import android.content.res.Resources
import android.util.TypedValue

object DimensionUtils {

    fun dpToPx(dpVal: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, Resources.getSystem().displayMetrics)
    }

    fun spToPx(spVal: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, Resources.getSystem().displayMetrics)
    }
}

fun Float.dpToPx(): Float = DimensionUtils.dpToPx(this)
