// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner (lifecycle-runtime for Android is not
// served here): the lifecycle owner set on a view, kept in a weak map instead of the view's tags.
@file:JvmName("ViewTreeLifecycleOwner")

package androidx.lifecycle

import android.view.View
import java.util.WeakHashMap

private val owners = WeakHashMap<View, LifecycleOwner>()

@JvmName("set")
fun View.setViewTreeLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    if (lifecycleOwner == null) owners.remove(this) else owners[this] = lifecycleOwner
}

