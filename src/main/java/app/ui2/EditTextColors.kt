package app.ui2

import android.widget.EditText

/** Applies a text color and a hint color to an [EditText]. */
class EditTextColors(
    val textColor: Int,
    val hintColor: Int
) : Function1<EditText, Unit> {
    /**
     * Both colors are packed ARGB ints, as setTextColor and setHintTextColor take them.
     */
    override fun invoke(it: EditText) {
        it.setTextColor(textColor)
        it.setHintTextColor(hintColor)
    }
}
