package com.alratia.softmask.data.response

/**
 * The signed-in user as the server sends it. gender is display text ("男" is male);
 * newUserFlag 0 marks a user whose profile was never saved.
 */
data class UserData(
    var mobile: String? = null,
    var name: String? = null,
    var headImg: String? = null,
    var gender: String? = null,
    var age: String? = null,
    var height: String? = null,
    var weight: String? = null,
    var job: String? = null,
    var jobName: String? = null,
    var newUserFlag: Int = 0,
    var bindingMobile: Boolean = false
) {
    fun isMale(): Boolean = gender == "男"

    val userDesc: String
        get() = "${age ?: "--"} | ${height ?: "--"}cm | ${weight ?: "--"}kg"
}
