/*
 * Data binding adapters that let layout attributes feed chart data, images, listeners and widget
 * state into custom and platform views. Each adapter forwards the bound value to a setter or
 * listener on its receiver. JvmName gives the several initData extensions distinct JVM method
 * names in the generated file class.
 */
package app.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import app.chart.model.BarEntry
import app.chart.model.LineEntry
import app.chart.model.MultiBarEntry
import app.chart.model.MultiLineEntry
import app.chart.model.PieEntry
import app.chart.model.RadarEntry
import com.alratia.softmask.ui.view.BarChart
import com.alratia.softmask.ui.view.LineChart
import com.alratia.softmask.ui.view.LinePointChart
import com.alratia.softmask.ui.view.LoopView
import com.alratia.softmask.ui.view.MultiBarChart
import com.alratia.softmask.ui.view.MultiLineChart
import com.alratia.softmask.ui.view.PieChart
import com.alratia.softmask.ui.view.RadarChart
import com.alratia.softmask.ui.view.StarView
import com.alratia.softmask.ui.view.SwitchButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.tabs.TabLayout

/**
 * The bound value may be null and is passed on unchanged to the chart's setter.
 */
@BindingAdapter(value = ["barData"])
@JvmName("bindBarData")
fun BarChart.initData(data: BarEntry?) {
    setData(data)
}


@BindingAdapter("lineData")
@JvmName("bindLineData")
fun LineChart.initData(data: LineEntry?) {
    setData(data)
}

@BindingAdapter("linePointData")
@JvmName("bindLinePointData")
fun LinePointChart.initData(data: LineEntry?) {
    setData(data)
}

@BindingAdapter("initData")
@JvmName("bindLoopData")
fun LoopView.initData(dataList:List<String>) {
    data = dataList
}


@BindingAdapter("multiBarData")
@JvmName("bindMultiBarData")
fun MultiBarChart.initData(data: MultiBarEntry?) {
    setData(data)
}


@BindingAdapter("multiLineData")
@JvmName("bindMultiLineData")
fun MultiLineChart.initData(data: MultiLineEntry?) {
    setData(data)
}


@BindingAdapter("pieData")
@JvmName("bindPieData")
fun PieChart.initData(list: List<PieEntry>?) {
    setData(list)
}


@BindingAdapter("radarData")
@JvmName("bindRadarData")
fun RadarChart.initData(list: List<RadarEntry>?) {
    data = list
}




@BindingAdapter("level")
@JvmName("bindStarLevel")
fun StarView.initLevel(level: Int) {
    setHighLightLevel(level)
}

@BindingAdapter("initPosition")
@JvmName("bindLoopPosition")
fun LoopView.initPosition(position: Int) {
    // Clamps the bound index into 0..size-1 using the view's size; for example, with size 5,
    // position 7 selects 4 and position -2 selects 0.
    val p = when {
        position < 0 -> 0
        position > size - 1 -> size - 1
        else -> position
    }
    setInitPosition(p)
}

/**
 * With requireAll false, any subset of these attributes triggers the adapter, and missing ones
 * arrive as null.
 */
@BindingAdapter(value = ["circleUrl","placeholder","error"], requireAll = false)
fun ImageView.loadCircleImage(
    url: String?,
    placeholder: Drawable?,
    error: Drawable?
): ViewTarget<ImageView, Drawable> {
    // CircleCrop crops the loaded image to a circle, and the cross-fade blends the placeholder
    // into the result.
    return Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(error)
        .transform(CircleCrop())
        .transition(
            DrawableTransitionOptions.with(
                DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true).build()
            )
        )
        .into(this)
}

/**
 * Builds the same request as loadCircleImage, without the circle transform.
 */
@BindingAdapter(value = ["url","placeholder","error"], requireAll = false)
fun ImageView.loadImage(
    url: String?,
    placeholder: Drawable?,
    error: Drawable?
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(error)
        .transition(
            DrawableTransitionOptions.with(
                DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true).build()
            )
        )
        .into(this)
}


@BindingAdapter("checked")
@JvmName("bindChecked")
fun SwitchButton.setCheck(checked:Boolean) {
    isChecked = checked
}


/**
 * Overrides android:src for integer resource ids, so a bound drawable resource id is set through
 * setImageResource.
 */
@BindingAdapter(value = ["android:src"])
fun ImageView.setImageSource(@DrawableRes resources: Int) {
    setImageResource(resources)
}

@BindingAdapter(value = ["leftDrawable"])
@JvmName("bindLeftDrawable")
fun TextView.setLeftDrawable(drawable: Drawable?) {
    // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
    // first; a null drawable clears the left slot.
    drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
    setCompoundDrawables(drawable,null,null,null)
}


/**
 * The listener runs when the AppCompat toolbar's navigation icon is tapped.
 */
@BindingAdapter("onNavigationIconClick")
fun Toolbar.setOnNavigationIconClickListener(listener: View.OnClickListener) {
    setNavigationOnClickListener(listener)
}


/**
 * Each call adds another listener rather than replacing earlier ones. Only selection is forwarded;
 * unselect and reselect are ignored.
 */
@BindingAdapter("onTabSelected")
fun TabLayout.setOnTabSelected(tabListener: TabSelectedListener) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab) {
            tabListener.onTabSelected( tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }

    })
}
