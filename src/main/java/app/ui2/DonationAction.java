/*
 * A callback with two behaviours, selected by which constructor built it. Variant 0 flips a
 * processing flag and starts loading when the flag turns on. Variant 1 re-posts a pending invoice
 * saved in a per-donation SharedPreferences file. Both variants share the processing, success and
 * failure states. Variant 0 hands them to UiHelpers.loadComments; variant 1 hands them to an
 * ActionSwitchLambda passed as the post callback. The two constructors take the same types in a
 * different order, and that order is what sets the variant.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class DonationAction implements Function0 {
    // Selects which of the actions this instance performs
    public final int variant;
    public final int donationId;
    public final MutableState onFailure;
    public final MutableState onSuccess;
    public final MutableState processingState;

    /**
     * State first, then id, selects variant 0.
     */
    public DonationAction(MutableState processingState, int donationId, MutableState onSuccess, MutableState onFailure) {
        this.variant = 0;
        this.processingState = processingState;
        this.donationId = donationId;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state must hold a non-null Boolean or the cast and unboxing throw. It is a
                // toggle: false becomes true and the load runs, while true becomes false and
                // nothing loads, so two calls in a row start one load and leave the flag false.
                this.processingState.setValue(Boolean.valueOf(!((Boolean) this.processingState.getValue()).booleanValue()));
                if (((Boolean) this.processingState.getValue()).booleanValue()) {
                    UiHelpers.loadComments(this.donationId, this.onSuccess, this.onFailure);
                }
                return Unit.INSTANCE;
            default:
                // Resubmits the pending invoice stored for this donation, if any
                Object parsed;
                JSONObject pending;
                // The file name is "donation_" plus the id, for example donation_42, opened with
                // mode 0 (private). A missing "pending" key gives null and nothing is posted.
                String string = AppState.getAppContext().getSharedPreferences("donation_" + this.donationId, 0).getString("pending", null);
                if (string != null) {
                    try {
                        parsed = new JSONObject(string);
                    } catch (Throwable th) {
                        // A parse failure is kept as a value instead of thrown; an Result.Failure result
                        // then counts as no pending invoice.
                        parsed = ResultKt.createFailure(th);
                    }
                    pending = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                } else {
                    pending = null;
                }
                if (pending != null) {
                    int id = this.donationId;
                    MutableState processing = this.processingState;
                    MutableState success = this.onSuccess;
                    MutableState failure = this.onFailure;
                    // The flag is set to true before the post is issued. The ActionSwitchLambda
                    // gets the same id, the same states and the parsed body, with 2 as its second
                    // argument.
                    processing.setValue(Boolean.TRUE);
                    AppState.getApi().post("donations/invoices", pending, false, new ActionSwitchLambda(id, 2, processing, pending, success, failure));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Id first, then state, selects variant 1.
     */
    public DonationAction(int donationId, MutableState processingState, MutableState onSuccess, MutableState onFailure) {
        this.variant = 1;
        this.donationId = donationId;
        this.processingState = processingState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
