package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    // Retries the swap while the field still holds the expected value
    public static boolean compareAndSwap(Unsafe unsafe, CasOwner owner, long offset, CasValue expected, CasValue value) {
        do {
            if (unsafe.compareAndSwapObject(owner, offset, expected, value)) {
                return true;
            }
        } while (unsafe.getObject(owner, offset) == expected);
        return false;
    }
}
