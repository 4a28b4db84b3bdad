/*
 * A mutable box for one Slot, which stays null until assigned.
 */
package unnamed;

public final class SlotHolder {
    public Slot slot;
}
