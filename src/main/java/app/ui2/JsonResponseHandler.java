/*
 * Handles the outcome of a JSON request. It clears the loading flag. On success it merges the
 * response's "data" object into the template, caches it under requestId and publishes it to
 * dataState, which may lead to a payment URL opening. On error it puts the message into
 * errorState.
 */
package app.ui2;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class JsonResponseHandler implements Function1 {
    public final MutableState loading;
    public final org.json.JSONObject template;
    public final int requestId;
    public final boolean silent;
    public final MutableState dataState;
    public final android.content.Context context;
    public final MutableState errorState;

    public JsonResponseHandler(MutableState loading, org.json.JSONObject template, int requestId, boolean silent, MutableState dataState, android.content.Context context, MutableState errorState) {

        this.loading = loading;
        this.template = template;
        this.requestId = requestId;
        this.silent = silent;
        this.dataState = dataState;
        this.context = context;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object value) {
        // stop the spinner as soon as the call resolves
        loading.setValue(Boolean.FALSE);

        Object result = ob.j_2.value(value);
        if (!(result instanceof Result.Failure)) {
            // A success without a "data" object changes nothing but the loading flag.
            org.json.JSONObject data = ((org.json.JSONObject)result).optJSONObject("data");
            if (data != null) {
                org.json.JSONObject merged = app.ui2.CatalogPartsKt.mergeObjects(template, data);
                app.ui2.CatalogPartsKt.cacheResult(requestId, merged);
                // dataState is set before openPaymentUrl runs, so the state passed to it already
                // holds the merged object.
                dataState.setValue(merged);
                // only a non-silent call for the current request goes on
                if (!silent
                        && app.ui2.AppState.getSession().getActiveRequestId() == requestId) {
                    app.ui2.UiHelpers.openPaymentUrl(dataState, context, errorState);
                }
            }
        }

        // An error without a message is stored as an empty string, so this path never writes null
        // into errorState.
        Throwable error = ob.j_2.a(result);
        if (error != null) {
            String msg = error.getMessage();
            if (msg == null) {
                msg = "";
            }
            errorState.setValue(msg);
        }
        return Unit.INSTANCE;
    }
}
