package com.alratia.softmask.util

import androidx.annotation.ArrayRes
import app.common.getStringArray2

fun getStringArray(@ArrayRes id: Int): List<String> = getStringArray2(id)
