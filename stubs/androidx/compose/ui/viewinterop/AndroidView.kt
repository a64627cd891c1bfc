// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Android-only; the app's Compose here is
// the desktop one, which can't host an android.view.View): the view is made once from the current
// Context and kept up to date as on Android, and the composition shows a plain dark box of the
// modifier's size in its place. An EditText shows its text there and is a text field to the
// semantics (labelled by its hint; a text set through it goes into the EditText, as typing would).
// Any other view is in the activity's view tree while it is composed, as on Android (there inside
// the compose view; here a child of the content frame), and leaves it when it is disposed.
package androidx.compose.ui.viewinterop

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember(context) { factory(context) }
    SideEffect { update(view) }
    val edit = view as? EditText
    if (edit == null) {
        DisposableEffect(view) {
            if (view.parent == null) (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)?.addView(view, 0, 0)
            onDispose { (view.parent as? ViewGroup)?.removeView(view) }
        }
        Box(modifier.background(Color(0xFF101820)))
        return
    }
    val text = remember(edit) { mutableStateOf(edit.text.toString()) }
    DisposableEffect(edit) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { text.value = s.toString() }
        }
        edit.addTextChangedListener(watcher)
        onDispose { edit.removeTextChangedListener(watcher) }
    }
    Box(modifier.background(Color(0xFF101820)).semantics {
        contentDescription = edit.hint?.toString().orEmpty()
        editableText = AnnotatedString(text.value)
        setText { edit.setText(it.text); true }
    }) {
        BasicText(text.value, Modifier.padding(12.dp), style = TextStyle(color = Color.White))
    }
}
