// Stand-ins for Compose UI's text-input service pieces that hold the host View (the lazy
// InputMethodManager and BaseInputConnection of TextInputServiceAndroid),
// under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt kinds 19 and 20): only the view they read.
package app.input

import android.view.View

class ViewHolderCarrier(@JvmField val view: Any?)

class InputHolder(@JvmField val view: View)
