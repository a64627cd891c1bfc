// Shim for the scrambled class s0.h1_2 = androidx.compose.material3.ColorScheme. Compiled app code
// reads the scheme's colours as R8's fields (`((s0.h1_2) composer.consume(s0.i1_2.a)).q`), which the
// real class only offers through mangled getters, so this is a mirror: the 48 colours as packed
// longs in the real class's field order (a primary … n background, q onSurface, w error …), the
// constructor the app calls, and the conversions to and from the real ColorScheme. s0.i1_2.a holds
// the mirror, and s0.z2_2.b provides it beside the real scheme.
package s0

import androidx.compose.material3.ColorScheme
import shim.color
import shim.packed

class h1_2(
    /** primary */ @JvmField val a: Long,
    /** onPrimary */ @JvmField val b: Long,
    /** primaryContainer */ @JvmField val c: Long,
    /** onPrimaryContainer */ @JvmField val d: Long,
    /** inversePrimary */ @JvmField val e: Long,
    /** secondary */ @JvmField val f: Long,
    /** onSecondary */ @JvmField val g: Long,
    /** secondaryContainer */ @JvmField val h: Long,
    /** onSecondaryContainer */ @JvmField val i: Long,
    /** tertiary */ @JvmField val j: Long,
    /** onTertiary */ @JvmField val k: Long,
    /** tertiaryContainer */ @JvmField val l: Long,
    /** onTertiaryContainer */ @JvmField val m: Long,
    /** background */ @JvmField val n: Long,
    /** onBackground */ @JvmField val o: Long,
    /** surface */ @JvmField val p: Long,
    /** onSurface */ @JvmField val q: Long,
    /** surfaceVariant */ @JvmField val r: Long,
    /** onSurfaceVariant */ @JvmField val s: Long,
    /** surfaceTint */ @JvmField val t: Long,
    /** inverseSurface */ @JvmField val u: Long,
    /** inverseOnSurface */ @JvmField val v: Long,
    /** error */ @JvmField val w: Long,
    /** onError */ @JvmField val x: Long,
    /** errorContainer */ @JvmField val y: Long,
    /** onErrorContainer */ @JvmField val z: Long,
    /** outline */ @JvmField val A: Long,
    /** outlineVariant */ @JvmField val B: Long,
    /** scrim */ @JvmField val C: Long,
    /** surfaceBright */ @JvmField val D: Long,
    /** surfaceDim */ @JvmField val E: Long,
    /** surfaceContainer */ @JvmField val F: Long,
    /** surfaceContainerHigh */ @JvmField val G: Long,
    /** surfaceContainerHighest */ @JvmField val H: Long,
    /** surfaceContainerLow */ @JvmField val I: Long,
    /** surfaceContainerLowest */ @JvmField val J: Long,
    /** primaryFixed */ @JvmField val K: Long,
    /** primaryFixedDim */ @JvmField val L: Long,
    /** onPrimaryFixed */ @JvmField val M: Long,
    /** onPrimaryFixedVariant */ @JvmField val N: Long,
    /** secondaryFixed */ @JvmField val O: Long,
    /** secondaryFixedDim */ @JvmField val P: Long,
    /** onSecondaryFixed */ @JvmField val Q: Long,
    /** onSecondaryFixedVariant */ @JvmField val R: Long,
    /** tertiaryFixed */ @JvmField val S: Long,
    /** tertiaryFixedDim */ @JvmField val T: Long,
    /** onTertiaryFixed */ @JvmField val U: Long,
    /** onTertiaryFixedVariant */ @JvmField val V: Long,
) {
    /** The real ColorScheme with these colours, made once. */
    val colorScheme: ColorScheme by lazy {
        ColorScheme(
            color(a), color(b), color(c), color(d), color(e), color(f), color(g), color(h),
            color(i), color(j), color(k), color(l), color(m), color(n), color(o), color(p),
            color(q), color(r), color(s), color(t), color(u), color(v), color(w), color(x),
            color(y), color(z), color(A), color(B), color(C), color(D), color(E), color(F),
            color(G), color(H), color(I), color(J), color(K), color(L), color(M), color(N),
            color(O), color(P), color(Q), color(R), color(S), color(T), color(U), color(V)
        )
    }

    companion object {
        /** The mirror of a real ColorScheme. */
        @JvmStatic
        fun of(scheme: ColorScheme): h1_2 = with(scheme) {
            h1_2(
                packed(primary), packed(onPrimary), packed(primaryContainer),
                packed(onPrimaryContainer), packed(inversePrimary), packed(secondary),
                packed(onSecondary), packed(secondaryContainer), packed(onSecondaryContainer),
                packed(tertiary), packed(onTertiary), packed(tertiaryContainer),
                packed(onTertiaryContainer), packed(background), packed(onBackground),
                packed(surface), packed(onSurface), packed(surfaceVariant),
                packed(onSurfaceVariant), packed(surfaceTint), packed(inverseSurface),
                packed(inverseOnSurface), packed(error), packed(onError), packed(errorContainer),
                packed(onErrorContainer), packed(outline), packed(outlineVariant), packed(scrim),
                packed(surfaceBright), packed(surfaceDim), packed(surfaceContainer),
                packed(surfaceContainerHigh), packed(surfaceContainerHighest),
                packed(surfaceContainerLow), packed(surfaceContainerLowest), packed(primaryFixed),
                packed(primaryFixedDim), packed(onPrimaryFixed), packed(onPrimaryFixedVariant),
                packed(secondaryFixed), packed(secondaryFixedDim), packed(onSecondaryFixed),
                packed(onSecondaryFixedVariant), packed(tertiaryFixed), packed(tertiaryFixedDim),
                packed(onTertiaryFixed), packed(onTertiaryFixedVariant)
            )
        }
    }
}
