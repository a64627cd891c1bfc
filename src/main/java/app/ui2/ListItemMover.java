/*
 * Reorders or removes one media entry in a list held by a MutableState. Each change builds a new
 * list and writes it back with setValue instead of mutating the list the state already holds.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

// 0: поднимает элемент вверх, 1: опускает вниз, иначе: удаляет элементы с тем же id.
public final class ListItemMover implements Function0 {

    private final int mode;
    private final MutableState list;
    private final ComposerMedia item;

    public ListItemMover(ComposerMedia item, MutableState list, int mode) {
        this.mode = mode;
        this.item = item;
        this.list = list;
    }

    /**
     * The two-argument form fixes mode at 2, which selects the removal branch.
     */
    public ListItemMover(MutableState list, ComposerMedia item) {
        this.mode = 2;
        this.list = list;
        this.item = item;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                List<ComposerMedia> current = (List<ComposerMedia>) list.getValue();
                // indexOf matches by equals, and an absent item gives -1, which leaves the list
                // untouched. For example, [a, b, c] with b gives [b, a, c], while a at index 0
                // stays put.
                int index = current.indexOf(item);
                if (index > 0) {
                    ArrayList<ComposerMedia> copy = (ArrayList) CollectionsKt.toMutableList((Collection) list.getValue());
                    copy.remove(index);
                    copy.add(index - 1, item);
                    list.setValue(copy);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List<ComposerMedia> current = (List<ComposerMedia>) list.getValue();
                int index = current.indexOf(item);
                // For example, [a, b, c] with b gives [a, c, b]. An element already at the last
                // index, or one not in the list, is left where it is.
                if (index >= 0 && index < CollectionsKt.getLastIndex((List) list.getValue())) {
                    ArrayList<ComposerMedia> copy = (ArrayList) CollectionsKt.toMutableList((Collection) list.getValue());
                    copy.remove(index);
                    copy.add(index + 1, item);
                    list.setValue(copy);
                }
                return Unit.INSTANCE;
            }
            default:
                ArrayList<Object> copy = new ArrayList<>();
                for (Object element : (Iterable) list.getValue()) {
                    // Every element whose id equals the item's id is dropped, including duplicates
                    // sharing that id. A new list is set even when nothing matched.
                    if (!(((ComposerMedia) element).getId() == item.getId())) copy.add(element);
                }
                list.setValue(copy);
                return Unit.INSTANCE;
        }
    }
}
