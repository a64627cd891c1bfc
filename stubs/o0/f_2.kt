// Shim for the R8 outline class o0.f_2 (helper code R8 drew out of the app's classes): only the
// members that built files call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder

object f_2 {
    /** One step of a data-class hashCode: adds the value's hash, then multiplies. */
    @JvmStatic
    fun b(value: Any, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** String concatenation R8 drew out: the number, then the suffix. */
    @JvmStatic
    fun e(value: Int, suffix: String): String = value.toString() + suffix

    /** String concatenation R8 drew out: the prefix, the number, then the suffix. */
    @JvmStatic
    fun f(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** String concatenation R8 drew out: the prefix, the text, then the suffix. */
    @JvmStatic
    fun i(prefix: String, text: String?, suffix: String): String = prefix + text + suffix

    /** String concatenation R8 drew out: the prefix, then the number. */
    @JvmStatic
    fun g(prefix: String, value: Int): String = prefix + value

    /** `PathBuilder().moveTo(x, y)`, the opening of an icon path R8 drew out. */
    @JvmStatic
    fun d(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /**
     * The weight modifier an inlined RowScope/ColumnScope.weight(weight, fill) adds to modifier
     * (its weight check stays at the caller).
     */
    @JvmStatic
    fun l(weight: Float, fill: Boolean, modifier: Modifier): Modifier = modifier.then(LayoutWeightElement(weight, fill))

    /**
     * The key-hash step of an inlined layout node: `Updater(composer).set(hash, setKeyHash)`, then
     * `Updater(composer).reconcile(block)` (R8 passes the composer twice).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> y(hash: Int, composer: Composer, setKeyHash: T.(Int) -> Unit, composer2: Composer, block: T.() -> Unit) {
        Updater<T>(composer).set(hash, setKeyHash)
        Updater<T>(composer).reconcile(block)
    }

    /**
     * The key-hash step of an inlined Box when the hash differs from the remembered one (BoxKt's
     * inlined check): remember [hash], then apply [value] through [setKeyHash].
     */
    @JvmStatic
    fun <T> r(hash: Int, composer: Composer, value: Int, setKeyHash: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setKeyHash)
    }
}
