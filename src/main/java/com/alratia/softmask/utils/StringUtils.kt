package com.alratia.softmask.utils

import androidx.annotation.StringRes
import app.common.getString2
import app.common.isContainSpace
import app.common.isLengthInterval
import app.common.md5 as md5Of
import app.common.isLetterDigit as isLetterDigitText
import app.common.isValidMobile as isValidMobileText

/**
 * The string helpers of app.common under the names and plain-call forms that callers use.
 */
fun getString(@StringRes id: Int): String = getString2(id)

fun isValidMobile(mobile: String?): Boolean = mobile.isValidMobileText()

fun isLengthInInterval(text: String, interval: IntRange): Boolean = text.isLengthInterval(interval)

fun isLetterDigit(text: String): Boolean = text.isLetterDigitText()

fun md5(text: String): String = text.md5Of()

fun String.containsWhitespace(): Boolean = isContainSpace()
