package app.state

/** The setter of a state under the name ScreenContentLambda kind 0 uses for it (the laid-out box's coordinates). */
typealias StateLambda = app.ui.StateSetterLambda
