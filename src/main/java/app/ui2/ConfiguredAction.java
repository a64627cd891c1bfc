package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfiguredAction implements Function2 {
    public final int kind;
    public final String text;
    public final int flags;
    public final m1.q_2 style;
    public final int mask;

    /**
     * The two constructors differ only in parameter order. The one called fixes kind: 0 leads to
     * showLabel, 1 to showBrandLoader.
     */
    public ConfiguredAction(String text, int flags, m1.q_2 style, int mask) {
        kind = 0;
        this.text = text; this.flags = flags; this.style = style; this.mask = mask;
    }

    public ConfiguredAction(m1.q_2 style, String text, int flags, int mask) {
        kind = 1;
        this.style = style; this.text = text; this.flags = flags; this.mask = mask;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The int handed to H always has bit 0 set, so 6 becomes 7. Kind 0 uses mask | 1, and kind
        // 1 uses flags | 1.
        switch (kind) {
            case 0 -> { ((Integer) b).getClass(); int p = v0.f_2.H(mask | 1); Screens.showLabel(flags, p, text, style, (v0.e0_2) a); }
            default -> { ((Integer) b).getClass(); int p = v0.f_2.H(flags | 1); Screens.showBrandLoader(p, mask, text, style, (v0.e0_2) a); }
        }
        return Unit.INSTANCE;
    }
}
