// Stand-in for the library type of a value that a provider lambda hands back as it is (which type is
// not recoverable), under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt kind 2).
package app.geometry

interface ActionState
