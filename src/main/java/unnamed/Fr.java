package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback; the DAO's statements take their connection through it.
 */
public interface Fr extends Function1<Object, Object> {
}
