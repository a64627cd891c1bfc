package ob;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Shim under R8's scrambled name for {@code kotlin.Result} (the inline class, as Java sees it), for
 * the Java result callbacks that are handed a boxed Result. It is written in Java because only Java
 * can name {@code kotlin.Result.Failure} and its {@code exception} field; the real members it hands
 * on to ({@code exceptionOrNull-impl}, {@code unbox-impl}) have names Java can't call.
 * <ul>
 * <li>{@code a(value)} = {@code Result.exceptionOrNull-impl(value)} on an unboxed value.</li>
 * <li>{@code value(boxed)} = {@code boxed.unbox-impl()}, the boxed Result's inner value (the code
 * read it as the field {@code ((ob.j_2) x).a}).</li>
 * </ul>
 */
public final class j_2 {
    private static final MethodHandle UNBOX;

    static {
        try {
            UNBOX = MethodHandles.publicLookup().findVirtual(kotlin.Result.class, "unbox-impl", MethodType.methodType(Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private j_2() {
    }

    /** {@code Result.exceptionOrNull-impl}: the Failure's exception, else null. */
    public static Throwable a(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    /** {@code Result.unbox-impl}: the inner value (a Result.Failure when it failed) of a boxed Result. */
    public static Object value(Object boxed) {
        try {
            return UNBOX.invoke((kotlin.Result<?>) boxed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
