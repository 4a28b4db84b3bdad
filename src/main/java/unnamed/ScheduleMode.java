package unnamed;

import java.util.List;

/**
 * How a deadline is read: a dd/mm/yyyy date, a span from now, or tomorrow. The add bar walks its
 * entries for its mode chips; the edit dialog names it DueMode.
 */
public enum ScheduleMode {
    CALENDAR, RELATIVE, TOMORROW;

    /**
     * Built once from values(), so the chips follow declaration order.
     */
    public static final List<ScheduleMode> entries = List.of(values());
}
