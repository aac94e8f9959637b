/*
 * Gathers string keys and small integer option codes as compile-time constants, so code that
 * writes a value and code that reads it refer to the same text. Being const, each value is copied
 * into its callers when they are compiled.
 */
package app.common

object DataKeys {

    /**
     * Each value is the exact key text, and every string value in this object is distinct, so no
     * two keys collide.
     */
    const val cookieKey: String = "cookie"
    const val smpMobileKey: String = "SMPMOBILE"
    const val userDataKey: String = "user_data"
    const val mobileKey: String = "mobile"
    const val isNewUserKey: String = "isNewUser"
    const val userMobileKey: String = "userMobile"
    const val locationKey: String = "location"
    const val serviceAgreeKey: String = "app_service_agree"

    const val userNameKey: String = "userName"
    const val codeKey: String = "code"
    const val passWordKey: String = "passWord"
    const val rePassWordKey: String = "rePassWord"

    const val webViewUrlKey: String = "webViewUrl"
    const val webViewTitleKey: String = "webViewTitle"

    const val oldPassWordKey: String = "oldPassWord"
    const val newPassWordKey: String = "newPassWord"
    const val reNewPassWordKey: String = "reNewPassWord"

    const val nameKey: String = "name"
    const val genderKey: String = "gender"
    const val ageKey: String = "age"
    const val heightKey: String = "height"
    const val weightKey: String = "weight"
    const val jobKey: String = "job"
    const val jobNameKey: String = "jobName"

    const val dataTimeKey: String = "dataTime"

    const val startDateKey: String = "startDate"
    const val endDateKey: String = "endDate"
    const val yearKey: String = "year"
    const val monthKey: String = "month"
    const val typeKey: String = "type"

    const val clockInfoKey: String = "clockInfo"
    /**
     * DateUtils reads these two keys out of the clock info JSON string, then trims the values and
     * parses them as integers, so they must hold numeric text.
     */
    const val awakeHourKey: String = "awakeHour"
    const val awakeMinuteKey: String = "awakeMinute"

    const val sleepMusicKey: String = "sleepMusic"
    const val sleepSettingKey: String = "sleepSetting"
    const val sleepMusicTagKey: String = "sleepMusicTag"
    const val sleepLightTagKey: String = "sleepLightTag"
    const val waveTagKey: String = "waveTag"
    const val rotateSpeedKey: String = "rotateSpeed"

    const val wakeMusicKey: String = "wakeMusic"
    const val localMusicKey: String = "localMusic"
    const val wakeMusicTagKey: String = "wakeMusicTag"
    const val wakeLightTagKey: String = "wakeLightTag"
    const val wakeSmartTagKey: String = "wakeSmartTag"
    const val musicTagKey: String = "musicTag"

    const val deviceAddressKey: String = "deviceAddress"
    const val deviceCodeKey: String = "deviceCode"
    const val deviceListKey: String = "deviceList"

    /**
     * Unlike the string keys, these are integer codes running from one to five in order.
     */
    const val optionOne: Int = 1
    const val optionTwo: Int = 2
    const val optionThree: Int = 3
    const val optionFour: Int = 4
    const val optionFive: Int = 5

    const val bindingDataKey: String = "bindingData"
    /**
     * These two values are lowercase, unlike most neighbours; key lookups compare
     * case-sensitively, so the spelling must match exactly.
     */
    const val unionIdKey: String = "unionid"
    const val iconUrlKey: String = "iconurl"
    const val otherTypeKey: String = "otherType"
    const val onlyIdKey: String = "onlyId"
    const val headImgKey: String = "headImg"
    const val mobileTypeKey: String = "mobileType"

    const val versionCodeKey: String = "versionCode"

    const val contactKey: String = "contact"
    const val feedTypeKey: String = "feedType"
    const val feedbackDescKey: String = "feedbackDesc"

}
