package app.ui2;

import org.json.JSONObject;

// Post click handler: mode 0 passes a "Пост:<id>" reference to the callback, other modes pass the post itself.
public final class WallPostAction implements cc.a {
    public final cc.c_2 callback;
    public final JSONObject post;
    public final v0.u0_2 sheetState;
    public final int mode;

    public WallPostAction(cc.c_2 callback, JSONObject post, v0.u0_2 sheetState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.post = post;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 clears the sheet before the callback runs. Other modes clear it
                // afterwards, so their callback still sees the sheet open.
                this.sheetState.setValue(null);
                // A missing or non-numeric id gives 0, producing "Пост:0".
                this.callback.invoke("Пост:" + this.post.optInt("id"));
                break;
            default:
                this.callback.invoke(this.post);
                this.sheetState.setValue(null);
                break;
        }
        return ob.n_2.a;
    }
}
