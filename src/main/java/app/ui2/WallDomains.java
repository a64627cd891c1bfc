/*
 * Exposes a shared set of seven host names, built once when the class loads.
 */
package app.ui2;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class WallDomains {
    public static final Set allowedDomains = SetsKt.setOf(new String[]{"mirror1.example", "mirror2.example", "mirror3.example", "mirror4.example", "mirror5.example", "mirror6.example", "mirror7.example"});
}
