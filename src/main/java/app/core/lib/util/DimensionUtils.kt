/*
 * Forwards dp and sp conversions to app.common's DimensionUtils unchanged.
 */
package app.core.lib.util

import app.common.DimensionUtils

fun dpToPx(dp: Float): Float = DimensionUtils.dpToPx(dp)

fun spToPx(sp: Float): Float = DimensionUtils.spToPx(sp)
