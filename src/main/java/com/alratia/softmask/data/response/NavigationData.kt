package com.alratia.softmask.data.response

import androidx.annotation.DrawableRes

/**
 * One entry of the main screen's bottom bar: its label, its icon and whether it is the selected
 * tab.
 */
data class NavigationData(var isSelected: Boolean, val name: String, @DrawableRes val img: Int)
