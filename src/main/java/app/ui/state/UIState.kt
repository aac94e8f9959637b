/*
 * Flags for which loading and error views to show, all false by default.
 */
package app.ui.state

data class UIState(
    val isShowLoadingProgressBar: Boolean = false,
    val isShowLoadingView: Boolean = false,
    val isShowErrorToast: Boolean = false,
    val isShowErrorView: Boolean = false
)
