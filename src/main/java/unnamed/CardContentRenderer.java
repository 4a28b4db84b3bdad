package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.selvanex.app.data.BadgeOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;

/**
 * Compose lambda with two bodies picked by variant: 0 renders the badge settings column, any other
 * value renders a card, on the surface variant at half alpha, whose content is a new instance of
 * this class with variant 0.
 */
public final class CardContentRenderer implements Function3 {
    public final int variant;
    /**
     * Read only through PremiumChecks.isPro, to decide which options are locked and whether the
     * days row is shown.
     */
    public final MutableState premiumState;
    public final NotesViewModel viewModel;
    /**
     * Holds a Set of option keys; an option's switch is on when its key is a member.
     */
    public final MutableState badgeState;
    /**
     * Never read by the body; it is only handed to each row's click and toggle handlers.
     */
    public final MutableState selectedOption;
    /**
     * Holds a Number whose int value seeds the days text field.
     */
    public final MutableState daysState;

    public CardContentRenderer(MutableState premiumState, NotesViewModel viewModel, MutableState badgeState, MutableState selectedOption, MutableState daysState, int variant) {
        this.variant = variant;
        this.premiumState = premiumState;
        this.viewModel = viewModel;
        this.badgeState = badgeState;
        this.selectedOption = selectedOption;
        this.daysState = daysState;
    }

    // variant 0 draws the badge settings card body, any other variant wraps it in a card
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        switch (variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Recomposition is skipped only when the masked changed bits equal 16 and the
                // composer reports skipping; any other case redraws the whole column.
                if ((intValue & 0x11) != 16 || !composer.isSkipping()) {
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    UiModifier padded = LayoutHelpers.padding(modifier, 16);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeCompanion.nodeConstructor;
                    // Node emission: a new layout node is created only while the composer is
                    // inserting, otherwise the existing one is reused. Measure policy, local map,
                    // key hash, reuse hook and modifier are then applied in that order, and the
                    // same sequence repeats for each row below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                    NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, localMap);
                    NodeUpdates.updateKeyHash(composer, hash, UiNodeCompanion.setCompositeKeyHash);
                    NodeUpdates.applyHook(composer, UiNodeCompanion.applyOnReuse);
                    NodeUpdates.set(composer, UiNodeCompanion.setModifier, materialized);
                    String badgeTitle = Localizer.getString("badge_title");
                    FontWeight titleWeight = FontWeight.semiBold;
                    TextKt.text(badgeTitle, null, 0L, CoroutineBoxing.sp(15), null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                    // A gap of 4 serves as the spacer below the title, the vertical padding of
                    // every option row and the spacer before the PRO tag.
                    float gap = 4;
                    Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                    String descText = Localizer.getString("badge_desc");
                    long descSize = CoroutineBoxing.sp(12);
                    TextKt.text(descText, null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant, descSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // A gap of 12 also sets the corner radius of the days text field.
                    float smallGap = 12;
                    Spacers.spacer(composer, SizeModifiers.height(modifier, smallGap));
                    // This group wraps the whole option loop and is closed right after the loop
                    // breaks.
                    composer.startReplaceableGroup(1238072939);
                    Iterator iterator = BadgeOption.getEntries().iterator();
                    VerticalAlignment verticalAlignment;
                    State badges;
                    MutableState premium;
                    Marker emptyMarker;
                    NotesViewModel viewModel;
                    // The shared locals are assigned on every pass before hasNext is checked.
                    // After the break, verticalAlignment, emptyMarker, premium, viewModel and
                    // badges therefore still hold values for the days section below the loop.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        verticalAlignment = Alignments.centerVertically;
                        emptyMarker = Markers.EMPTY;
                        premium = this.premiumState;
                        viewModel = this.viewModel;
                        badges = this.badgeState;
                        if (!hasNext) {
                            break;
                        }
                        BadgeOption option = (BadgeOption) iterator.next();
                        boolean contains = ((Set) badges.getValue()).contains(option.getKey());
                        boolean notTodo;
                        if (option != BadgeOption.TODO) {
                            notTodo = true;
                        } else {
                            notTodo = false;
                        }
                        UiModifier rowModifier = ModifierCompanion.instance;
                        composer.startReplaceableGroup(402237436);
                        // The click handler is rebuilt when the premium flag, the premium state,
                        // the view model or the option changes, or when nothing has been
                        // remembered yet (the EMPTY marker). Otherwise the remembered instance is
                        // reused, so its identity stays stable across recompositions.
                        boolean keyChanged = composer.changed(notTodo) | composer.changed(premium) | composer.changedInstance(viewModel) | composer.changed(option);
                        Object rememberedValue = composer.rememberedValue();
                        MutableState selected = this.selectedOption;
                        MutableState selectedOpt;
                        if (!keyChanged && rememberedValue != emptyMarker) {
                            selectedOpt = selected;
                        } else {
                            FunctionTarget clickHandler = new FunctionTarget(notTodo, viewModel, option, premium, selected);
                            selectedOpt = selected;
                            composer.updateRememberedValue(clickHandler);
                            rememberedValue = clickHandler;
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endGroup(false);
                        // The whole row is clickable with onClick and padded vertically by gap, so
                        // tapping the label works as well as tapping the switch.
                        UiModifier optionModifier = LayoutHelpers.paddingSymmetric(ComposeUtils.clickable(rowModifier, false, null, onClick, 15), 0.0F, gap, 1);
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                        int hash2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap2 = composer.currentLocalMap();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composer, optionModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory2 = UiNodeCompanion.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, rowPolicy);
                        NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, localMap2);
                        NodeUpdates.updateKeyHash(composer, hash2, UiNodeCompanion.setCompositeKeyHash);
                        NodeUpdates.applyHook(composer, UiNodeCompanion.applyOnReuse);
                        NodeUpdates.set(composer, UiNodeCompanion.setModifier, materialized2);
                        boolean enabledState;
                        if (notTodo && !PremiumChecks.isPro(premium)) {
                            enabledState = false;
                        } else {
                            enabledState = true;
                        }
                        composer.startReplaceableGroup(378204251);
                        // The toggle handler uses the same four change keys as the click handler
                        // but sits in its own group, so the two are remembered independently.
                        boolean changedFlag = composer.changed(notTodo) | composer.changed(premium) | composer.changedInstance(viewModel) | composer.changed(option);
                        Object rememberedValue2 = composer.rememberedValue();
                        BadgeOption currentOption;
                        if (!changedFlag && rememberedValue2 != emptyMarker) {
                            currentOption = option;
                        } else {
                            currentOption = option;
                            BadgeToggleHandler toggleHandler = new BadgeToggleHandler(notTodo, viewModel, currentOption, premium, selectedOpt);
                            composer.updateRememberedValue(toggleHandler);
                            rememberedValue2 = toggleHandler;
                        }
                        Function1 onChange = (Function1) rememberedValue2;
                        composer.endGroup(false);
                        Switches.toggle(contains, onChange, null, enabledState, null, composer, 0);
                        Spacers.spacer(composer, SizeModifiers.width(8));
                        String optionLabel;
                        // Each known constant maps to a localized string key; any other constant
                        // throws UnknownBadgeException.
                        switch (currentOption) {
                            case TODO:
                                optionLabel = Localizer.getString("todo");
                                break;
                            case DONE:
                                optionLabel = Localizer.getString("done");
                                break;
                            case DELAYED:
                                optionLabel = Localizer.getString("delayed");
                                break;
                            case TODAY:
                                optionLabel = Localizer.getString("due_today");
                                break;
                            case TOMORROW:
                                optionLabel = Localizer.getString("due_tomorrow");
                                break;
                            case NEXT_N_DAYS:
                                optionLabel = Localizer.getString("next_n_days");
                                break;
                            default:
                                throw new UnknownBadgeException();
                        }
                        TextKt.text(optionLabel, null, 0L, CoroutineBoxing.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                        composer.startReplaceableGroup(378240877);
                        // The PRO tag appears under the same condition that disables the switch,
                        // so locked options are both greyed out and marked.
                        if (notTodo && !PremiumChecks.isPro(premium)) {
                            Spacers.spacer(composer, SizeModifiers.width(gap));
                            long proSize = CoroutineBoxing.sp(10);
                            TextKt.text("PRO", null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).primary, proSize, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(1238158079);
                    // The days row needs the NEXT_N_DAYS key in the badge set and pro status
                    // together, and it reads badges and premium as the last loop pass left them.
                    if (((Set) badges.getValue()).contains("NEXT_N_DAYS") && PremiumChecks.isPro(premium)) {
                        // A spacing of 8 goes above and below the divider and between the row's
                        // label, field and unit text.
                        float spacing = 8;
                        Spacers.spacer(composer, SizeModifiers.height(modifier, spacing));
                        LayoutHelpers.divider(null, 0.0F, 0L, composer, 0);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, spacing));
                        UiModifier rowModifier = ModifierCompanion.instance;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                        int hash2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap2 = composer.currentLocalMap();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composer, rowModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory2 = UiNodeCompanion.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, rowPolicy);
                        NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, localMap2);
                        NodeUpdates.updateKeyHash(composer, hash2, UiNodeCompanion.setCompositeKeyHash);
                        NodeUpdates.applyHook(composer, UiNodeCompanion.applyOnReuse);
                        NodeUpdates.set(composer, UiNodeCompanion.setModifier, materialized2);
                        TextKt.text("N =", null, 0L, CoroutineBoxing.sp(14), null, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                        Spacers.spacer(composer, SizeModifiers.width(spacing));
                        State daysLocal = this.daysState;
                        int intValue1 = ((Number) daysLocal.getValue()).intValue();
                        composer.startReplaceableGroup(402329157);
                        // A new text state is remembered whenever the stored int changes or
                        // nothing was remembered yet. The field is reseeded from daysState at
                        // those times and otherwise keeps its own text; for example a daysState of
                        // 7 shows "7".
                        boolean changedDays = composer.changed(intValue1);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedDays || rememberedValue == emptyMarker) {
                            rememberedValue = MutableStates.mutableStateOf(String.valueOf(((Number) daysLocal.getValue()).intValue()));
                            composer.updateRememberedValue(rememberedValue);
                        }
                        State days = (MutableState) rememberedValue;
                        composer.endGroup(false);
                        String value = (String) days.getValue();
                        // The field is 80 wide and 56 high.
                        UiModifier inputModifier = SizeModifiers.height(SizeModifiers.width(80), 56);
                        KeyboardConfig keyboardConfig = new KeyboardConfig(123);
                        RoundedShape inputShape = Shapes.rounded(smallGap);
                        // The local text style with a 16 sp font size merged in.
                        TextStyle style = TextStyle.merge((TextStyle) composer.consume(TextKt.localStyle), 0L, CoroutineBoxing.sp(16), null, null, 0L, 0L, null, 16777213);
                        composer.startReplaceableGroup(402336511);
                        // onValueChange is rebuilt when the days text state object or the view
                        // model changes, since InputLambda captures both.
                        boolean changedInput = composer.changed(days) | composer.changedInstance(viewModel);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changedInput || rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new InputLambda(21, viewModel, days);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function1 onValueChange = (Function1) rememberedValue3;
                        composer.endGroup(false);
                        TextInputs.textField(value, onValueChange, inputModifier, false, style, null, null, false, null, keyboardConfig, null, true, 0, 0, inputShape, null, composer, 384, 12779520, 6127576);
                        Spacers.spacer(composer, SizeModifiers.width(spacing));
                        String daysLabel = Localizer.getString("days_label");
                        long daysSize = CoroutineBoxing.sp(13);
                        TextKt.text(daysLabel, null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant, daysSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endGroup(true);
                    }
                    // The days group is closed whether or not the row was drawn, so each group
                    // start keeps a matching end.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Outer item variant: a card with 16 rounded corners whose content is a fresh variant
            // 0 instance holding the same five references. It is wrapped with composableLambda so
            // the card can invoke it as its content.
            default:
                LazyItemScope scope2 = (LazyItemScope) scope;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$item");
                if ((intValue2 & 0x11) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    RoundedShape cardShape = Shapes.rounded(16);
                    CardColors cardColors = ComposeUtils.cardColors(Colors.withAlpha(0.5F, ((ColorScheme) composer2.consume(ThemeLocals.colorScheme)).surfaceVariant), composer2);
                    MutableState selectedOption = this.selectedOption;
                    MutableState daysState = this.daysState;
                    Cards.card(null, cardShape, cardColors, null, ComposeHelpers.composableLambda(-1526981956, true, new CardContentRenderer(this.premiumState, this.viewModel, this.badgeState, selectedOption, daysState, 0), composer2), composer2, 196608, 25);
                }
                return Unit.INSTANCE;
        }
    }
}
