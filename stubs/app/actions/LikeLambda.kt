// Stand-in for the library type of the second parameter of LayoutInfo.getItem (which type is not
// recoverable; unrelated to app.ui2.LikeLambda), under the invented name app.actions.LikeLambda that
// app/actions/LayoutInfo.java uses: no members are called on it.
package app.actions

class LikeLambda
