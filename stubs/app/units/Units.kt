// Stand-ins for a library value built from another one's packed form (which classes is not
// recoverable), under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt kind 8): only the members called there.
package app.units

interface RectSpec {
    fun packedValue(): Long
}

class ConstraintsValue(@JvmField val packed: Long)
