// Part of the shared shim helper (stubs/shim/Composables.kt): calls a three-argument function object
// the way compiled Java code does, without Kotlin's arity check, which counts an object that is
// both a Function2 and a Function3 (a content class serving slots with and without a receiver) as a
// Function2 only.
package shim;

import kotlin.jvm.functions.Function3;

public final class Calls {
    private Calls() {
    }

    @SuppressWarnings("unchecked")
    public static Object call3(Object function, Object first, Object second, Object third) {
        return ((Function3<Object, Object, Object, Object>) function).invoke(first, second, third);
    }
}
