package app.ui2;

public final class BooleanToggleCallback implements cc.c_2 {
    public final int variant;
    public final cc.a $onTrue;
    public final v0.u0_2 $this_apply;

    public BooleanToggleCallback(cc.a onTrue, v0.u0_2 state, int variant) {
        this.variant = variant;
        this.$onTrue = onTrue;
        this.$this_apply = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Boolean value = (Boolean) obj;
        switch (variant) {
            case 0: {
                boolean zBooleanValue = value;
                this.$this_apply.setValue(value);
                if (zBooleanValue) {
                    this.$onTrue.invoke();
                }
                return ob.n_2.a;
            }
            case 1: {
                boolean zBooleanValue = value;
                this.$this_apply.setValue(value);
                if (zBooleanValue) {
                    this.$onTrue.invoke();
                }
                return ob.n_2.a;
            }
            default: {
                boolean zBooleanValue = value;
                this.$this_apply.setValue(value);
                if (zBooleanValue) {
                    this.$onTrue.invoke();
                }
                return ob.n_2.a;
            }
        }
    }
}
