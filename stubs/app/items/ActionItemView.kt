// Stand-in for the library type of an item a themed wrapper is built around (not recoverable),
// under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt kind 7).
package app.items

interface ActionItemView
