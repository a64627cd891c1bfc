package app.state

/** The setter of a state under the name ScreenContentLambda kind 0 uses for it (its measured size). */
typealias StateLambda = app.ui.StateSetterLambda
