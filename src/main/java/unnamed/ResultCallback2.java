package unnamed;

/**
 * Listener that receives a single Event result.
 */
public interface ResultCallback2 extends BaseListener {
    void onResult(Event event);
}
