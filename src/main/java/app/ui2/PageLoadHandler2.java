package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Handles the result of a request. Kind 0 stores a page of items and the page
 * count; kind 1 reports whether a nickname was bought or activated. Either
 * way a failure's message is stored.
 */
public final class PageLoadHandler2 implements Function1 {
    public final int kind;

    public final MutableState loading;

    public final MutableState items;
    public final MutableState errorMessage;
    public final MutableIntState currentPage;

    public final MutableIntState totalPages;

    /** Sets the page to 1 and derives {@code totalPages} from {@code meta.pages}. */
    public PageLoadHandler2(
        final MutableState loading,
        final MutableState items,
        final MutableIntState currentPage,
        final MutableIntState totalPages,
        final MutableState errorMessage
    ) {
        kind = 0;
        this.loading = loading;
        this.items = items;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.errorMessage = errorMessage;
    }

    /** Writes the nickname result message into {@code loadingFlag}. */
    public PageLoadHandler2(
        final MutableIntState pageIndex,
        final MutableIntState mode,
        final MutableState loadingFlag,
        final MutableState products,
        final MutableState query
    ) {
        // In this shape the fields hold other data: currentPage is pageIndex, totalPages is mode,
        // and loading receives the message text. items and errorMessage are handed to
        // loadMarketplace (the marketplace reloaded).
        kind = 1;
        currentPage = pageIndex;
        totalPages = mode;
        loading = loadingFlag;
        items = products;
        errorMessage = query;
    }

    @Override
    public final Object invoke(final Object p1) {
        // kind fixes the shape; all branches return Unit.
        switch (kind) {
            case 1: {
                // The index is reset to 0 before the result is inspected, so it is reset on
                // failure too.
                UiHelpers.setListIndex(currentPage, 0);
                final Object obj = ob.j_2.value(p1);
                if (!(obj instanceof Failure)) {
                    final JSONObject jSONObject = (JSONObject) obj;
                    final String str;
                    // Mode 3 selects the first message, and every other mode selects the second.
                    if (totalPages.getIntValue() == 3) {
                        str = "\u041d\u0438\u043a \u043a\u0443\u043f\u043b\u0435\u043d";
                    } else {
                        str = "\u041d\u0438\u043a \u0430\u043a\u0442\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u043d";
                    }
                    loading.setValue(str);
                    UiHelpers.loadMarketplace(items, errorMessage);
                }
                // Only a non-null throwable writes here, and it overwrites the field with its
                // message. A null message is stored as "".
                final Throwable th = ob.j_2.a(obj);
                if (th != null) {
                    final String message = th.getMessage();
                    String str2;
                    if (message == null) {
                        str2 = "";
                    } else {
                        str2 = message;
                    }
                    loading.setValue(str2);
                }
                return Unit.INSTANCE;
            }
            default: {
                // loading is set to false before the result is read, on success and on failure
                // alike.
                loading.setValue(Boolean.FALSE);
                final Object obj2 = ob.j_2.value(p1);
                if (!(obj2 instanceof Failure)) {
                    final JSONObject jSONObject2 = (JSONObject) obj2;
                    JSONArray optJSONArray = jSONObject2.optJSONArray("data");
                    // A missing "data" array stores an empty JSONArray, so items is never null
                    // after a success.
                    items.setValue(optJSONArray == null ? new JSONArray() : optJSONArray);
                    currentPage.setIntValue(1);
                    final JSONObject optJSONObject = jSONObject2.optJSONObject("meta");
                    final int optInt;
                    if (optJSONObject != null) {
                        // A missing "meta" or "pages" gives 1. For example, {"meta":{"pages":4}}
                        // stores 4.
                        optInt = optJSONObject.optInt("pages", 1);
                    } else {
                        optInt = 1;
                    }
                    totalPages.setIntValue(optInt);
                }
                // A failure leaves items, currentPage and totalPages as they were, and writes only
                // errorMessage.
                final Throwable th2 = ob.j_2.a(obj2);
                if (th2 != null) {
                    final String message2 = th2.getMessage();
                    String str3;
                    if (message2 == null) {
                        str3 = "";
                    } else {
                        str3 = message2;
                    }
                    errorMessage.setValue(str3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
