// Stand-in for Kotlin's Function1 under the name the compiled code gives it.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback; the DAO's statements take their connection through it.
 */
public interface Fr extends Function1<Object, Object> {
}
