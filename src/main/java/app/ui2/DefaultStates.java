package app.ui2;

// Shared holders created with their initial values
public abstract class DefaultStates {
    public static final v0.e1_2 liquidTheme;
    public static final v0.e1_2 classicTheme;
    public static final v0.e1_2 darkFlag;
    public static final v0.e1_2 contrastFlag;

    static {
        // Runs once when the class loads. darkFlag and contrastFlag both start from the same
        // Boolean.FALSE.
        Object liquidName = "liquid";
        v0.e1_2 liquidHolder = v0.f_2.x(liquidName);
        liquidTheme = liquidHolder;
        String classicName = "classic";
        v0.e1_2 classicHolder = v0.f_2.x(classicName);
        classicTheme = classicHolder;
        Boolean off = Boolean.FALSE;
        v0.e1_2 darkHolder = v0.f_2.x(off);
        darkFlag = darkHolder;
        v0.e1_2 contrastHolder = v0.f_2.x(off);
        contrastFlag = contrastHolder;
    }
}
