// Stand-in for the library object (not identified; Google's Maven is not reachable) whose onClick
// callback app/actions/CleanupTask.java kind 7 runs when its effect leaves the composition: only
// the field that kind reads.
package input;

import kotlin.jvm.functions.Function0;

public class ClickHandler {
    public Function0 onClick;

    public ClickHandler(Function0 onClick) {
        this.onClick = onClick;
    }
}
