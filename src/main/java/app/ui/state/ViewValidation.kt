/*
 * Extension functions on BaseViewModel.Handlers; each check function forwards its view to the
 * matching validate function, whose body is empty, so calls leave the view unchanged.
 */
package app.ui.state

import android.view.View
import com.alratia.softmask.base.BaseViewModel

fun BaseViewModel.Handlers.checkLoadingView(view: View) = validateLoadingView(view)

fun BaseViewModel.Handlers.checkErrorToastView(view: View) = validateErrorToastView(view)

fun BaseViewModel.Handlers.checkErrorView(view: View) = validateErrorView(view)

// Default handlers do nothing with the view.
fun BaseViewModel.Handlers.validateLoadingView(view: View) {}

fun BaseViewModel.Handlers.validateErrorToastView(view: View) {}

fun BaseViewModel.Handlers.validateErrorView(view: View) {}
