/*
 * Distinct string constants naming app events, among them login, logout, profile edit, save,
 * device and download completion.
 */
package app.common

object EventNames {

    const val loginEvent: String = "evLogin"
    const val loginOutEvent: String = "evLoginOut"  //退出登录
    const val infoEditEvent: String = "evInfoEdit"  //更改个人信息
    const val saveEvent: String = "evSave"
    const val deviceEvent: String = "evDevice"
    const val resolveResultEvent: String = "evResolveResult"
    const val dfuDownloadCompleteEvent: String = "evDfuDownloadComplete"
}
