package unnamed;

public final class ObservableValue extends AD implements Ap {
    public Rp value;

    public Fr onChange;

    @Override
    public final void S(Rp newValue) {
        // If Rw.e reports them equal, both the store and the callback are skipped.
        if (!Rw.e(this.value, newValue)) {
            this.value = newValue;
            this.onChange.invoke(newValue);
        }
    }
}
