// Stand-in for the scrambled type l0.c_2, in neither names map: what ScreenContentLambda kind 0
// draws over its content in compiled form, handed the kind's click action. Only the member the
// code calls; the first commit names no class that implements it.
package l0

import androidx.compose.runtime.Composer

interface c_2 {
    fun b(onClick: Function0<Any?>?, composer: Composer, changed: Int)
}
