/*
 * A listener that receives a finished Event through onResult.
 */
package unnamed;

public interface EventCallback extends BaseListener {
    void onResult(Event event);
}
