/*
 * A composable lambda that renders AppHelpers.MovieInfoRows with the stored title, count and
 * items; both variant branches make the same call, so the variant does not change the output.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionTitleContent implements Function2 {
    public final int variant;
    public final String title;
    public final int count;
    public final List items;

    public SectionTitleContent(String str, int i10, List list, int i11, int i12) {
        this.variant = i12;
        this.title = str;
        this.count = i10;
        this.items = list;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // The second argument of invoke is ignored; the flags passed on are derived from
                // the constant 1.
                int iCacheKey = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.MovieInfoRows(this.title, this.count, this.items, composer, iCacheKey);
                break;
            }
            default: {
                int iCacheKey2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.MovieInfoRows(this.title, this.count, this.items, composer, iCacheKey2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
