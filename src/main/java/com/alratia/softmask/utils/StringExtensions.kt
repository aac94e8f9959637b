package com.alratia.softmask.utils

import app.common.isLengthInterval
import app.common.md5 as md5Of
import app.common.isLetterDigit as isLetterDigitText
import app.common.isValidMobile as isValidMobileText

/**
 * The extension forms of the same helpers, kept in a file of their own so that both forms of a
 * name can stand side by side on the JVM.
 */
fun String?.isValidMobile(): Boolean = isValidMobileText()

fun String.isLengthInInterval(interval: IntRange): Boolean = isLengthInterval(interval)

fun String.isLetterDigit(): Boolean = isLetterDigitText()

fun String.md5(): String = md5Of()
