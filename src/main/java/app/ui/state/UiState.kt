package app.ui.state

typealias UiState = UIState
