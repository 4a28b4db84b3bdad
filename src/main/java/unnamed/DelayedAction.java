/*
 * Runs a G10 action under the delay handled by yn; toString appends the action's text to yn's own.
 */
package unnamed;

public final class DelayedAction extends yn {
    public final G10 action;

    public DelayedAction(long delay, G10 action) {
        super(delay);
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.action;
    }
}
