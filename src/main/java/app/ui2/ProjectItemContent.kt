/*
 * Composes one row of a version list for the index the lazy list passes in. The row reads the
 * JSONObject at that index, marks it selected when selectedState holds its id, and uses a
 * remembered NotificationReadAction as its click handler. The handler is rebuilt only when the
 * version instance changes. Both modes build the same row and differ only in the action kind (1 or
 * 3), the group key and the CardContent3 kind (4 or 15) used for the card content.
 */
package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

class ProjectItemContent(
    val items: JSONArray,
    val selectedState: MutableIntState,
    val mode: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // Arguments come in order: the item scope (unused), the index, the composer and the change
        // flags.
        val i = o1 as Int
        val composer = o2 as Composer
        var flags = o3 as Int
        
        when (mode) {
            0 -> {
                // When the caller left bits 0x30 unset, the index's change state is folded in: 32
                // if it changed, 16 if not.
                if ((flags and 0x30) == 0) flags = flags or if (composer.changed(i)) 32 else 16
                // When this returns false, composer.inserting skips the item and the previous output
                // stays.
                if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    // A missing or non-object entry becomes an empty object whose optInt id is 0.
                    // It then shows as selected when selectedState holds 0.
                    val version = items.optJSONObject(i) ?: JSONObject()
                    val isSelected = selectedState.intValue == version.optInt("id")
                    val changed = composer.changedInstance(version)
                    var onSelect = composer.rememberedValue()
                    
                    // The select action is rebuilt only when the version object changed or the
                    // slot holds Composer.Empty. Otherwise the stored one is reused.
                    if (changed || onSelect === Composer.Empty) {
                        onSelect = NotificationReadAction(version, selectedState, 1)
                        composer.updateRememberedValue(onSelect)
                    }
                    
                    s0.e1_2.e(
                        isSelected, onSelect as Function0<Any?>,
                        g1.h_2.d(1863570826, CardContent3(4, version), composer),
                        null, false, null, null, null, null, null,
                        composer, 384, 4088
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                // Same change-flag folding as mode 0.
                if ((flags and 0x30) == 0) flags = flags or if (composer.changed(i)) 32 else 16
                if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    val version = items.optJSONObject(i) ?: JSONObject()
                    val isSelected = selectedState.intValue == version.optInt("id")
                    val changed = composer.changedInstance(version)
                    var onSelect = composer.rememberedValue()
                    
                    if (changed || onSelect === Composer.Empty) {
                        // Differs from mode 0 only in the action kind passed.
                        onSelect = NotificationReadAction(version, selectedState, 3)
                        composer.updateRememberedValue(onSelect)
                    }
                    
                    s0.e1_2.e(
                        isSelected, onSelect as Function0<Any?>,
                        g1.h_2.d(-1236512086, CardContent3(15, version), composer),
                        null, false, null, null, null, null, null,
                        composer, 384, 4088
                    )
                } else composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
