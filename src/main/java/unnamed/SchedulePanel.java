/*
 * Compose UI for a message panel: a status line, an optional scheduling section and a bottom row
 * with a schedule toggle, a message field and a send button, all driven by shared MutableState
 * objects. Variant 0 draws the panel. Any other variant wraps a new variant-0 instance with the
 * same states in a composable lambda passed to EX.a. The scheduling rows appear only while
 * showSchedule is true, and the selected ScheduleMode decides the validation, the due-date preview
 * and which input field is shown. Click and change callbacks are kept in composer slots and
 * rebuilt only when their keys change or the slot holds the empty marker.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class SchedulePanel implements Function2 {
    public final MutableState statusMessage;
    public final MutableState showSchedule;
    public final MutableState scheduleMode;
    public final MutableState scheduleInput;
    public final String languageTag;
    public final MutableState activeVoiceInputState;
    public final NotesViewModel notesViewModel;
    public final MutableState messageText;
    /**
     * Selects the invoke branch: 0 draws the panel body, and any other value draws the wrapper
     * around a variant-0 copy.
     */
    public final int variant;

    /**
     * The states are stored as references, so writes made by the callbacks below are seen by this
     * panel and by the copy built in the default branch.
     */
    public SchedulePanel(MutableState statusMessage, MutableState showSchedule, MutableState scheduleMode, MutableState scheduleInput, String languageTag, MutableState activeVoiceInputState, NotesViewModel notesViewModel, MutableState messageText, int variant) {
        this.variant = variant;
        this.statusMessage = statusMessage;
        this.showSchedule = showSchedule;
        this.scheduleMode = scheduleMode;
        this.scheduleInput = scheduleInput;
        this.languageTag = languageTag;
        this.activeVoiceInputState = activeVoiceInputState;
        this.notesViewModel = notesViewModel;
        this.messageText = messageText;
    }

    /**
     * Every startReplaceGroup opened here is closed by end(false), and every node started after
     * startNode is closed by end(true). Each branch keeps these pairs matched, including branches
     * that draw nothing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and composer.isSkipping() holds, the body is
                // skipped through composer.skipToGroupEnd(). Any other flag value draws it again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The plain companion modifier is the base for the row, icon and button
                    // modifiers below.
                    ModifierCompanion base = ModifierCompanion.instance;
                    UiModifier columnModifier = Qw.O(s3.v(SizeModifiers.fillMaxWidth), 12, 8);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                    // The hash is read before startNode so that the new node receives it through
                    // UiNodeCompanion.setCompositeKeyHash.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeCompanion.nodeConstructor;
                    composer.startNode();
                    // If composer.inserting is true, a node is built from the factory; otherwise
                    // useNode is called. The setters after it then run in the order policy, locals,
                    // hash, hash update, modifier, and each row below repeats that order.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setters are kept in locals so the mode row can reuse them; the input
                    // row and the bottom row read UiNodeCompanion again directly.
                    NodeSetter setPolicy = UiNodeCompanion.setMeasurePolicy;
                    NodeUpdates.set(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = UiNodeCompanion.setLocalMap;
                    NodeUpdates.set(composer, setLocals, locals);
                    Integer hashKey = hashCode;
                    NodeSetter setHash = UiNodeCompanion.setCompositeKeyHash;
                    NodeUpdates.updateKeyHash(composer, hashKey, setHash);
                    W2 setHashUpdate = UiNodeCompanion.applyOnReuse;
                    NodeUpdates.applyHook(composer, setHashUpdate);
                    NodeSetter setModifier = UiNodeCompanion.setModifier;
                    NodeUpdates.set(composer, setModifier, materialized);
                    CompositionLocal localeLocal = DueDates.localeLocal;
                    MutableState statusMessage = this.statusMessage;
                    // Rc.b gets true only while statusMessage holds a non-null string; the text
                    // itself is read again inside StateTextContent.
                    Rc.b(((String) statusMessage.getValue()) != null, null, null, null, null, ComposeHelpers.composableLambda(405732123, true, new StateTextContent(statusMessage, 0), composer), composer, 1572870);
                    composer.startReplaceGroup(-267836423);
                    MutableState showSchedule = this.showSchedule;
                    boolean scheduleVisible = (Boolean) showSchedule.getValue();
                    VerticalAlignment motion = Alignments.centerVertically;
                    // The composer's empty marker; each rememberedValue result is compared to it
                    // by identity to detect a slot that was never filled.
                    zR empty = Se.a;
                    MutableState scheduleMode = this.scheduleMode;
                    MutableState scheduleInput = this.scheduleInput;
                    String languageTag = this.languageTag;
                    MutableState activeVoiceInputState = this.activeVoiceInputState;
                    if (scheduleVisible) {
                        // Validation by mode: ordinal 0 needs parseDateText to succeed, ordinal 1
                        // needs non-empty text that parseDueInput accepts, and ordinal 2 is always
                        // valid. Any other ordinal throws Dd. Example: mode 1 with empty text
                        // gives 0 without calling the parser.
                        int modeOrdinal = ((ScheduleMode) scheduleMode.getValue()).ordinal();
                        int inputValid;
                        if (modeOrdinal != 0) {
                            if (modeOrdinal != 1) {
                                if (modeOrdinal != 2) {
                                    throw new Dd();
                                }
                                inputValid = 1;
                            } else if (((String) scheduleInput.getValue()).length() <= 0 || DueDates.parseDueInput((String) scheduleInput.getValue()) == null) {
                                inputValid = 0;
                            } else {
                                inputValid = 1;
                            }
                        } else if (DueDates.parseDateText((String) scheduleInput.getValue()) == null) {
                            inputValid = 0;
                        } else {
                            inputValid = 1;
                        }
                        long iconColor;
                        // Icon color has three cases: empty input takes the theme outline, valid
                        // input a fixed color, invalid input the theme error color. Each case
                        // opens its own group key. The valid case closes its group at once because
                        // it reads nothing from the composer.
                        if (((String) scheduleInput.getValue()).length() == 0) {
                            composer.startReplaceGroup(-267826821);
                            iconColor = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).outline;
                            composer.end(false);
                        } else if (inputValid != 0) {
                            composer.startReplaceGroup(-267825243);
                            composer.end(false);
                            iconColor = p30.c(4281236786L);
                        } else {
                            composer.startReplaceGroup(-267822695);
                            iconColor = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).error;
                            composer.end(false);
                        }
                        // First schedule row: one chip per mode, a weighted spacer, then the
                        // due-date preview.
                        UiModifier modeRowModifier = Qw.Q(base, 0.0f, 0.0f, 0.0f, 4, 7);
                        RowMeasurePolicy modeRowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, motion, composer, 48);
                        int modeRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap modeRowLocals = composer.currentLocalMap();
                        UiModifier modeRowMaterialized = ModifierMaterializer.materialize(composer, modeRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setPolicy, modeRowPolicy);
                        NodeUpdates.set(composer, setLocals, modeRowLocals);
                        NodeUpdates.updateKeyHash(composer, modeRowHash, setHash);
                        NodeUpdates.applyHook(composer, setHashUpdate);
                        NodeUpdates.set(composer, setModifier, modeRowMaterialized);
                        composer.startReplaceGroup(623356430);
                        for (ScheduleMode mode : (Iterable<ScheduleMode>) ScheduleMode.entries) {
                            int ordinal = mode.ordinal();
                            String label;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new Dd();
                                    }
                                    label = Localizer.getString("tomorrow_mode");
                                } else {
                                    label = Localizer.getString("relative_mode");
                                }
                            } else {
                                label = Localizer.getString("calendar_mode");
                            }
                            boolean selected = ((ScheduleMode) scheduleMode.getValue()) == mode;
                            // The select callback is rebuilt only when composer.changed reports a
                            // different mode at this slot or the slot is empty. Otherwise the
                            // stored SelectModeAction is reused.
                            composer.startReplaceGroup(464323743);
                            boolean modeChanged = composer.changed(mode);
                            Object remembered = composer.rememberedValue();
                            if (modeChanged || remembered == empty) {
                                remembered = new SelectModeAction(mode, scheduleMode, scheduleInput, statusMessage, activeVoiceInputState);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onSelect = (Function0) remembered;
                            composer.end(false);
                            mc.b(selected, onSelect, ComposeHelpers.composableLambda(-1583092583, true, new TextContent(label, 1), composer), Qw.Q(SizeModifiers.height(base, 28), 0.0f, 0.0f, 6, 0.0f, 11), false, null, null, null, null, composer, 3456);
                        }
                        composer.end(false);
                        float weight = 1.0f;
                        // The weight is the constant 1.0, so this check passes here; it only
                        // matters if the value is changed to zero or a negative number.
                        if (!(weight > 0.0d)) {
                            Hv.a("invalid weight; must be greater than zero");
                        }
                        Spacers.spacer(composer, new ez(weight, true));
                        // The group is opened even when the input is invalid, so the preview text
                        // comes and goes without shifting later slots.
                        composer.startReplaceGroup(623385849);
                        if (inputValid != 0) {
                            Locale locale = Locale.forLanguageTag(languageTag);
                            int selectedOrdinal = ((ScheduleMode) scheduleMode.getValue()).ordinal();
                            String dueText = "";
                            // Due text by mode. Ordinal 2 adds one day to the current date
                            // (Calendar field 6 is DAY_OF_YEAR) and formats it. Ordinal 1 uses
                            // formatDueDate and keeps "" on null. Ordinal 0 parses the text and
                            // formats the millis. Dates are formatted with the "EEE, MMM d"
                            // pattern in the languageTag locale.
                            if (selectedOrdinal != 0) {
                                if (selectedOrdinal != 1) {
                                    if (selectedOrdinal != 2) {
                                        throw new Dd();
                                    }
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.add(6, 1);
                                    dueText = new SimpleDateFormat("EEE, MMM d", locale).format(calendar.getTime());
                                } else {
                                    String formattedDueDate = DueDates.formatDueDate((String) scheduleInput.getValue());
                                    if (formattedDueDate != null) {
                                        dueText = formattedDueDate;
                                    }
                                }
                            } else {
                                Long parsedDate = DueDates.parseDateText((String) scheduleInput.getValue());
                                if (parsedDate != null) {
                                    dueText = new SimpleDateFormat("EEE, MMM d", locale).format(new Date(parsedDate.longValue()));
                                }
                            }
                            String arrowText = Kg.g("→ ", dueText);
                            long fontSize = CoroutineBoxing.sp(12);
                            // The preview uses the same fixed color as a valid icon, so both show
                            // the same state.
                            TextKt.text(arrowText, null, p30.c(4281236786L), fontSize, null, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        }
                        composer.end(false);
                        composer.end(true);
                        // The input row is left out in TOMORROW mode. iconColor is still computed
                        // above, but only this row uses it.
                        if (((ScheduleMode) scheduleMode.getValue()) != ScheduleMode.TOMORROW) {
                            float spacing = 6;
                            UiModifier inputRowModifier = Qw.Q(base, 0.0f, 0.0f, 0.0f, spacing, 7);
                            RowMeasurePolicy inputRowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, motion, composer, 48);
                            int inputRowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap inputRowLocals = composer.currentLocalMap();
                            UiModifier inputRowMaterialized = ModifierMaterializer.materialize(composer, inputRowModifier);
                            UiNode.Companion.getClass();
                            NodeFactory inputRowFactory = UiNodeCompanion.nodeConstructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(inputRowFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, inputRowPolicy);
                            NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, inputRowLocals);
                            NodeUpdates.updateKeyHash(composer, inputRowHash, UiNodeCompanion.setCompositeKeyHash);
                            NodeUpdates.applyHook(composer, UiNodeCompanion.applyOnReuse);
                            NodeUpdates.set(composer, UiNodeCompanion.setModifier, inputRowMaterialized);
                            // The leading icon takes iconColor, so its tint follows the empty,
                            // valid or invalid state.
                            zt.a(p30.L(), null, mU.g(base, 18), iconColor, composer, 432, 0);
                            Spacers.spacer(composer, SizeModifiers.width(spacing));
                            // Ordinal 1 shows the relative-due field and ordinal 0 the calendar
                            // field with emptyMarker and calendarPlaceholder. Any other ordinal
                            // only opens and closes an empty group to keep the group structure.
                            int inputOrdinal = ((ScheduleMode) scheduleMode.getValue()).ordinal();
                            if (inputOrdinal != 0) {
                                if (inputOrdinal != 1) {
                                    composer.startReplaceGroup(-2146157267);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-2146996592);
                                    String inputValue = (String) scheduleInput.getValue();
                                    UiModifier fieldModifier = mU.a(RowScope.weight(), Float.NaN, 56);
                                    Shape fieldShape = Shapes.rounded(16);
                                    // An empty field is never marked as an error, even though an
                                    // empty entry is not valid; the icon shows the outline color
                                    // instead.
                                    boolean isError = ((String) scheduleInput.getValue()).length() > 0 && inputValid == 0;
                                    k10 textStyle = k10.a((k10) composer.consume(TextKt.localStyle), 0L, CoroutineBoxing.sp(14), null, null, 0L, 0L, null, 16777213);
                                    composer.startReplaceGroup(623483407);
                                    Object remembered = composer.rememberedValue();
                                    // These handlers have no keys: each is created once for its
                                    // slot and keeps the states it captured first. The trailing
                                    // int differs per field (0 calendar, 1 relative, 2 message).
                                    if (remembered == empty) {
                                        remembered = new InputChangeHandler(scheduleInput, statusMessage, activeVoiceInputState, 1);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function1 onValueChange = (Function1) remembered;
                                    composer.end(false);
                                    EI.a(inputValue, onValueChange, fieldModifier, false, textStyle, null, ComposeHelpers.composableLambda(-1621867969, true, new PlaceholderContent(28), composer), isError, null, null, null, true, 0, 0, fieldShape, null, composer, 12582960, 12582912, 6152024);
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(2146826432);
                                String inputValue = (String) scheduleInput.getValue();
                                UiModifier fieldModifier = mU.a(RowScope.weight(), Float.NaN, 56);
                                Shape fieldShape = Shapes.rounded(16);
                                boolean isError = ((String) scheduleInput.getValue()).length() > 0 && inputValid == 0;
                                k10 textStyle = k10.a((k10) composer.consume(TextKt.localStyle), 0L, CoroutineBoxing.sp(14), null, null, 0L, 0L, null, 16777213);
                                zR emptyMarker = DueDates.emptyMarker;
                                composer.startReplaceGroup(623446411);
                                Object remembered = composer.rememberedValue();
                                if (remembered == empty) {
                                    remembered = new InputChangeHandler(scheduleInput, statusMessage, activeVoiceInputState, 0);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function1 onValueChange = (Function1) remembered;
                                composer.end(false);
                                EI.a(inputValue, onValueChange, fieldModifier, false, textStyle, null, ScheduleComposables.calendarPlaceholder, isError, emptyMarker, null, null, true, 0, 0, fieldShape, null, composer, 12582960, 12607488, 6135640);
                                composer.end(false);
                            }
                            composer.startReplaceGroup(623509122);
                            // The clear button is shown only while there is input. Its
                            // StateResetAction is remembered once, like the field handlers.
                            if (((String) scheduleInput.getValue()).length() > 0) {
                                composer.startReplaceGroup(623511439);
                                Object remembered = composer.rememberedValue();
                                if (remembered == empty) {
                                    remembered = new StateResetAction(scheduleInput, statusMessage, activeVoiceInputState, 6);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onClear = (Function0) remembered;
                                composer.end(false);
                                X60.e(onClear, mU.g(base, 36), false, null, null, ScheduleComposables.clearIcon, composer, 1572918, 60);
                            }
                            composer.end(false);
                            composer.end(true);
                        }
                    }
                    composer.end(false);
                    // The bottom row is always drawn and uses the base modifier unchanged.
                    RowMeasurePolicy bottomRowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, motion, composer, 48);
                    int bottomRowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap bottomRowLocals = composer.currentLocalMap();
                    UiModifier bottomRowMaterialized = ModifierMaterializer.materialize(composer, base);
                    UiNode.Companion.getClass();
                    NodeFactory bottomRowFactory = UiNodeCompanion.nodeConstructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(bottomRowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, bottomRowPolicy);
                    NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, bottomRowLocals);
                    NodeUpdates.updateKeyHash(composer, bottomRowHash, UiNodeCompanion.setCompositeKeyHash);
                    NodeUpdates.applyHook(composer, UiNodeCompanion.applyOnReuse);
                    NodeUpdates.set(composer, UiNodeCompanion.setModifier, bottomRowMaterialized);
                    composer.startReplaceGroup(623530146);
                    // The toggle action is created once and reused; it captures showSchedule, the
                    // input, the status and the voice-input state.
                    Object toggleRemembered = composer.rememberedValue();
                    if (toggleRemembered == empty) {
                        toggleRemembered = new ToggleScheduleAction(showSchedule, scheduleInput, statusMessage, activeVoiceInputState);
                        composer.updateRememberedValue(toggleRemembered);
                    }
                    Function0 onToggle = (Function0) toggleRemembered;
                    composer.end(false);
                    // ToggleIconContent reads showSchedule, so the icon follows the toggled state.
                    X60.e(onToggle, mU.g(base, 40), false, null, null, ComposeHelpers.composableLambda(1440661681, true, new ToggleIconContent(showSchedule, 3), composer), composer, 1572918, 60);
                    MutableState messageText = this.messageText;
                    String messageValue = (String) messageText.getValue();
                    float messageWeight = 1.0f;
                    if (!(messageWeight > 0.0d)) {
                        Hv.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the message field take the space left beside the toggle and
                    // send buttons.
                    UiModifier messageModifier = mU.a(new ez(messageWeight, true), Float.NaN, 48);
                    Shape messageShape = Shapes.rounded(24);
                    composer.startReplaceGroup(623556432);
                    Object messageRemembered = composer.rememberedValue();
                    if (messageRemembered == empty) {
                        messageRemembered = new InputChangeHandler(messageText, statusMessage, activeVoiceInputState, 2);
                        composer.updateRememberedValue(messageRemembered);
                    }
                    Function1 onMessageChange = (Function1) messageRemembered;
                    composer.end(false);
                    EI.a(messageValue, onMessageChange, messageModifier, false, null, null, ComposeHelpers.composableLambda(-1088285834, true, new PlaceholderContent(29), composer), false, null, null, null, false, 3, 0, messageShape, null, composer, 12582960, 113246208, 5898104);
                    Spacers.spacer(composer, SizeModifiers.width(6));
                    // The send button shrinks to 0.85 when StringsKt.isBlank is true for the
                    // message and returns to 1 otherwise. sendEnabled uses the same test, so scale
                    // and enabled state agree.
                    float targetScale = !StringsKt.isBlank((String) messageText.getValue()) ? 1.0f : 0.85f;
                    e6 animationSpec = Qw.d0(200, null, 6);
                    // When Qw.d0 returns the shared default N5.a, a remembered spec with threshold
                    // 0.01 is used instead. It is rebuilt only if composer.changed reports the
                    // threshold changed.
                    if (animationSpec == N5.a) {
                        composer.startReplaceGroup(1144089983);
                        boolean thresholdChanged = composer.changed(0.01f);
                        Object specRemembered = composer.rememberedValue();
                        if (thresholdChanged || specRemembered == empty) {
                            specRemembered = Qw.a0(0.0f, 0.0f, 0.01f, 3);
                            composer.updateRememberedValue(specRemembered);
                        }
                        animationSpec = (YV) specRemembered;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1144199909);
                        composer.end(false);
                    }
                    // N5.b animates from the current scale toward targetScale, using the chosen
                    // spec and the 0.01 threshold.
                    State sendScale = N5.b(targetScale, FloatConverter.INSTANCE, animationSpec, 0.01f, "sendScale", composer, 24576, 0);
                    boolean sendEnabled = !StringsKt.isBlank((String) messageText.getValue());
                    // The same animated value is used for both x and y, so the button scales
                    // evenly.
                    UiModifier sendModifier = p30.Q(base, ((Number) sendScale.getValue()).floatValue(), ((Number) sendScale.getValue()).floatValue(), 0.0f, null, 524284);
                    composer.startReplaceGroup(623584259);
                    // The send action is rebuilt when the language tag or the NotesViewModel
                    // instance changes, because SendAction captures both. The MutableState
                    // references it also captures are the same ones on every call.
                    boolean languageChanged = composer.changed(languageTag);
                    NotesViewModel notesViewModel = this.notesViewModel;
                    boolean sendChanged = languageChanged | composer.changedInstance(notesViewModel);
                    Object sendRemembered = composer.rememberedValue();
                    if (sendChanged || sendRemembered == empty) {
                        sendRemembered = new SendAction(notesViewModel, messageText, activeVoiceInputState, languageTag, statusMessage, showSchedule, scheduleMode, scheduleInput);
                        composer.updateRememberedValue(sendRemembered);
                    }
                    Function0 onSend = (Function0) sendRemembered;
                    composer.end(false);
                    ComposableLambda sendIcon = ScheduleComposables.sendIcon;
                    // Disabled while the message is blank, matching the 0.85 scale chosen above.
                    X60.d(onSend, sendModifier, sendEnabled, null, null, composer, 1572864);
                    composer.end(true);
                    composer.end(true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // Same skip test as variant 0: low bits equal to 2 and a skipping composer jump to
                // the group end.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new variant-0 panel with the same states is built on each pass through
                    // this branch and wrapped in a composable lambda under a fixed key before it
                    // is passed to EX.a.
                    EX.a(null, null, 0L, 0L, 3, 8, ComposeHelpers.composableLambda(-309943255, true, new SchedulePanel(this.statusMessage, this.showSchedule, this.scheduleMode, this.scheduleInput, this.languageTag, this.activeVoiceInputState, this.notesViewModel, this.messageText, 0), composer), composer, 12804096, 79);
                }
                return unit;
            }
        }
    }
}
