// Stand-in for androidx.core.view.ViewGroupKt (Google's Maven is not reachable here): only the
// iterator over a ViewGroup's children, in order, that the app's copy of the view-tree walk uses.
@file:JvmName("ViewGroupKt")

package androidx.core.view

import android.view.View
import android.view.ViewGroup

operator fun ViewGroup.iterator(): MutableIterator<View> = object : MutableIterator<View> {
    private var index = 0

    override fun hasNext() = index < childCount

    override fun next(): View = getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() = removeViewAt(--index)
}
