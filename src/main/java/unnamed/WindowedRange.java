package unnamed;

import androidx.compose.runtime.State;

public final class WindowedRange implements State {
    public final oJ state;
    public int seed;

    public WindowedRange(int seed) {
        // Snap to a multiple of 30 and keep a margin of items around it.
        int start = seed / 30 * 30;
        // For seed 75, start is 60, so the bounds are 0 and 190; the lower bound is clamped at
        // zero.
        qw range = mo.a0(Math.max(start - 100, 0), start + 130);
        zR policy = zR.j;
        this.state = new oJ(range, policy);
        this.seed = seed;
    }

    @Override
    public final Object getValue() {
        return (qw) this.state.getValue();
    }
}
