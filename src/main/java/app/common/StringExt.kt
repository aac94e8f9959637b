/*
 * String helpers for HTML parsing, hex conversion, input validation and MD5 hex digests, each
 * standing alone.
 */
package app.common

import android.os.Build
import android.text.Html
import android.text.Spanned
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern

fun hexCharToByte(c: Char): Byte = "0123456789ABCDEF".indexOf(c).toByte()

@Suppress("DEPRECATION")
fun String.fromHtml(): Spanned {
    // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the deprecated one-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }
}

fun String.hexStringToBytes(): ByteArray {
    // Uppercasing lets lowercase hex digits map through hexCharToByte. Each pair forms one byte,
    // high nibble first; for example, "1aF0" gives 0x1A, 0xF0.
    val realStr = uppercase(Locale.ROOT)
    val array = CharArray(realStr.length / 2) { pos ->
        (hexCharToByte(realStr[2 * pos]).toInt() shl 4 or hexCharToByte(realStr[2 * pos + 1]).toInt()).toChar()
    }
    return ByteArray(array.size) {
        array[it].code.toByte()
    }
}

/**
 * toInt keeps only the low 32 bits, so "1FFFFFFFF" yields -1.
 */
fun String.hexStringToInt() = BigInteger(this, 16).toInt()

fun String.containsWhitespace(): Boolean {
    val pattern = "\\s+"
    val p = Pattern.compile(pattern)
    val m = p.matcher(this)
    return m.find()
}

fun String.isLengthInInterval(interval: IntRange): Boolean {
    return length in interval
}

fun String.isLetterDigit(): Boolean {
    val hasLetter = this.any { it.isLetter() }
    val hasDigit = this.any { it.isDigit() }
    // Only ASCII letters and digits pass, with at least one of each.
    val regex = "^[a-zA-Z0-9]+$"
    return (hasLetter && hasDigit) && Pattern.matches(regex, this)
}

/**
 * 手机号验证
 *
 * @return 验证通过返回true
 */
fun String?.isValidMobile(): Boolean {
    if (isNullOrEmpty()) return false
    // Requires 11 digits: a leading 1, a non-zero second digit, then nine more.
    return Pattern.matches("^[1][1-9]\\d{9}$", this ?: "")
}

/**
 * Accepts 4 to 16 characters, each an ASCII letter, a digit or a CJK ideograph in u4e00-u9fa5.
 */
fun String.isValidNickname()= Pattern.matches("[a-zA-Z0-9\\u4e00-\\u9fa5]{4,16}", this)

/**
 * MD5加密
 * @return MD5
 */
fun String.md5(): String {
    val instance: MessageDigest = MessageDigest.getInstance("MD5")//获取md5加密对象
    // toByteArray encodes the string as UTF-8.
    val digest: ByteArray = instance.digest(toByteArray())//对字符串加密，返回字节数组
    val sb = StringBuffer()

    for (b in digest) {
        val i = b.toInt() and 0xff//获取低八位有效值
        var hexString = Integer.toHexString(i)//将整数转化为16进制
        if (hexString.length < 2) {
            hexString = "0$hexString"//如果是一位的话，补0
        }
        sb.append(hexString)
    }
    // The 16 digest bytes give 32 lowercase hex characters.
    return sb.toString()
}
