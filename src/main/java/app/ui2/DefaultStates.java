/*
 * Creates four Compose snapshot state holders once, when the class is first initialised, and
 * exposes them as static fields shared by every reader. Two start as the strings "liquid" and
 * "classic" and two start as false. Structural equality means that writing an equal value does not
 * count as a change.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// Shared holders created with their initial values
public abstract class DefaultStates {
    public static final MutableState<Object> liquidTheme;
    public static final MutableState<Object> classicTheme;
    public static final MutableState<Object> darkFlag;
    public static final MutableState<Object> contrastFlag;

    static {
        Object liquidName = "liquid";
        MutableState<Object> liquidHolder = SnapshotStateKt.mutableStateOf(liquidName, SnapshotStateKt.structuralEqualityPolicy());
        liquidTheme = liquidHolder;
        String classicName = "classic";
        MutableState<Object> classicHolder = SnapshotStateKt.mutableStateOf(classicName, SnapshotStateKt.structuralEqualityPolicy());
        classicTheme = classicHolder;
        Boolean off = Boolean.FALSE;
        MutableState<Object> darkHolder = SnapshotStateKt.mutableStateOf(off, SnapshotStateKt.structuralEqualityPolicy());
        darkFlag = darkHolder;
        // darkFlag and contrastFlag start from the same Boolean but are separate holders, so
        // writing one leaves the other unchanged.
        MutableState<Object> contrastHolder = SnapshotStateKt.mutableStateOf(off, SnapshotStateKt.structuralEqualityPolicy());
        contrastFlag = contrastHolder;
    }
}
