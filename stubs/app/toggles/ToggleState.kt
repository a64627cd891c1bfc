// Stand-in for Compose foundation's toggleable node (its value and callback are private in Compose
// 1.13), under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt kind 4): only the members read there.
package app.toggles

class ToggleState(@JvmField val checked: Boolean, @JvmField val onToggle: (Boolean) -> Unit)
