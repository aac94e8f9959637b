package com.alratia.softmask.base

/**
 * The request options under the names BaseViewModel and the view models use.
 */
typealias UIState = app.ui.state.UIState
typealias RequestOptions = app.ui.state.UIState
