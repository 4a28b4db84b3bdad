/*
 * Renders small pieces of the settings screen through one Function3 type: invoke takes a scope
 * receiver, a Composer and an int of change flags, switches on id, and runs exactly one body. Most
 * bodies are button labels, lazy-list section headers or card contents, built from strings fetched
 * by Localizer.b and colors read from ThemeLocals.colorScheme. Card bodies emit row and column
 * nodes by hand with startNode, createNode or useNode, the NodeUpdates setters and end(true), so a
 * body must close each node it opens before it returns. Three icons are built on first use and
 * kept in static fields, so all later calls share them. ABOUT_CARD_ITEM embeds ABOUT_CARD_CONTENT,
 * which ties ids 13 and 12 together.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// Composable bodies of the settings screen; the id picks which one an instance renders.
public final class SettingsScreenContent implements Function3 {
    /**
     * Shared singletons whose ids run from 0 to 23 in declaration order. Each id must match its
     * case in invoke, and ids 18 to 23 are forwarded to private methods. Id 0 draws nothing at
     * all; its only work is the skip handling.
     */
    public static final SettingsScreenContent EMPTY_BUTTON_CONTENT = new SettingsScreenContent(0);
    public static final SettingsScreenContent OK_BUTTON_TEXT = new SettingsScreenContent(1);
    public static final SettingsScreenContent NOTIF_DENIED_FIX_TEXT = new SettingsScreenContent(2);
    public static final SettingsScreenContent SNACKBAR_CONTENT = new SettingsScreenContent(3);
    public static final SettingsScreenContent SAVE_BUTTON_TEXT = new SettingsScreenContent(4);
    public static final SettingsScreenContent CANCEL_BUTTON_TEXT = new SettingsScreenContent(5);
    public static final SettingsScreenContent UNDO_BUTTON_TEXT = new SettingsScreenContent(6);
    public static final SettingsScreenContent PRO_ACTIVE_CARD = new SettingsScreenContent(7);
    public static final SettingsScreenContent DEACTIVATE_LICENSE_TEXT = new SettingsScreenContent(8);
    public static final SettingsScreenContent TUTORIAL_REPLAY_CARD = new SettingsScreenContent(9);
    public static final SettingsScreenContent FEEDBACK_CARD = new SettingsScreenContent(10);
    public static final SettingsScreenContent ABOUT_HEADER = new SettingsScreenContent(11);
    public static final SettingsScreenContent ABOUT_CARD_CONTENT = new SettingsScreenContent(12);
    /**
     * Id 13 passes the id 12 instance, ABOUT_CARD_CONTENT, as its card body. Renumbering either
     * constant, or editing only one of the two cases, changes what the about card shows.
     */
    public static final SettingsScreenContent ABOUT_CARD_ITEM = new SettingsScreenContent(13);
    public static final SettingsScreenContent PRIVACY_CARD = new SettingsScreenContent(14);
    public static final SettingsScreenContent NOTIFICATION_HEADER = new SettingsScreenContent(15);
    public static final SettingsScreenContent LANGUAGE_HEADER = new SettingsScreenContent(16);
    public static final SettingsScreenContent BACKUP_HEADER = new SettingsScreenContent(17);
    public static final SettingsScreenContent RESTORE_BUTTON_TEXT = new SettingsScreenContent(18);
    public static final SettingsScreenContent EXPORT_HEADER = new SettingsScreenContent(19);
    public static final SettingsScreenContent BUY_BUTTON_TEXT = new SettingsScreenContent(20);
    public static final SettingsScreenContent ACTIVATE_BUTTON_TEXT = new SettingsScreenContent(21);
    public static final SettingsScreenContent PRO_LATER_BUTTON_TEXT = new SettingsScreenContent(22);
    public static final SettingsScreenContent TUTORIAL_SKIP_TEXT = new SettingsScreenContent(23);
    /**
     * Chooses the body in invoke. Values 0 to 23 have their own cases, 24 runs heldContentBox, and
     * every other value, including negative ones, falls into the default box body. The field is
     * final, so an instance renders the same body for its whole life.
     */
    public final int id;

    /**
     * Accepts any int and makes no range check. An unexpected id such as 99 does not fail; it
     * renders the default box body.
     */
    public SettingsScreenContent(int id) {
        this.id = id;
    }

    // Box that shows whatever composable is currently held in a remembered state
    private final Object heldContentBox(Object receiver, Object composerObj, Object changedObj) {
        // The receiver must be a V5 and the composer a Composer, or the cast throws
        // ClassCastException. The change flags take no part in a skip test here, so this body has
        // no skip branch and always emits its box.
        V5 scope = (V5) receiver;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        float dp = mc.a;
        // Opens a group that is closed immediately by end(false). The remembered state is read
        // after that pair.
        composer.startReplaceGroup(1575618259);
        composer.end(false);
        // The remembered slot returns the same object across compositions. While it is still Se.a,
        // the value from un.S(null) is created and written back with updateRememberedValue, so
        // later passes read that stored object instead of creating a new one.
        Object state = composer.rememberedValue();
        if (state == Se.a) {
            state = un.S(null);
            composer.updateRememberedValue(state);
        }
        // This method only reads the state and never writes a new Function2 into it. The cast to
        // MutableState throws if the remembered slot ever holds a different type.
        State contentState = (MutableState) state;
        // Content alignment for the box's measure policy. The modifier is the plain companion
        // instance, so the box itself adds no size, padding or background.
        ContentAlignment alignment = Alignments.boxContent;
        ModifierCompanion modifier = ModifierCompanion.instance;
        YC measurePolicy = E9.d(alignment, false);
        // The composite key hash obtained here is compared against the composer's remembered value
        // in the key update below.
        int compositeKey = Rc.C(composer);
        CompositionLocalMap locals = composer.currentLocalMap();
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        UiNode.Companion.getClass();
        NodeFactory factory = UiNodeCompanion.nodeConstructor;
        // startNode opens the node group that the final end(true) closes. Any added child must sit
        // between them.
        composer.startNode();
        // The inserting flag picks between creating the node from the factory and reusing the
        // existing one. Both paths must stay, or recomposition would build duplicate nodes.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // These setters apply to the node chosen just above, whether it was created or reused, so
        // they must come after the createNode or useNode call and before any child content is
        // composed.
        NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
        NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, locals);
        NodeSetter setCompositeKey = UiNodeCompanion.setCompositeKeyHash;
        // The key hash setter runs when the node is being inserted or when the composer's
        // remembered value differs from compositeKey. For example, a compositeKey of 42 already
        // remembered as 42 on a non-inserting pass makes no key update.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            Kg.q(compositeKey, composer, compositeKey, setCompositeKey);
        }
        NodeUpdates.set(composer, UiNodeCompanion.setModifier, materialized);
        // The held Function2 decides what is drawn inside the box. A stored value of another type
        // throws ClassCastException at this cast; a null value goes to the empty branch.
        Function2 value = (Function2) contentState.getValue();
        // startReplaceGroup is called on both branches, each with its own key, so null content and
        // present content occupy different groups. A null value draws nothing inside the box.
        if (value == null) {
            composer.startReplaceGroup(-1538103400);
        } else {
            composer.startReplaceGroup(-326710903);
            // Runs the held content with the same composer and change flags 0, so it composes
            // between startNode and the final end(true), that is, as a child of this box's node.
            value.invoke(composer, 0);
        }
        // Closes the content group, then the node group opened by startNode. These two calls must
        // stay in this order.
        composer.end(false);
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Body for id 18, the label inside an outlined button. The receiver must be a non-null
     * RowScope.
     */
    private final Object restoreButtonText(Object receiver, Object composerObj, Object changedObj) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // A null scope throws before anything is drawn. The message names the OutlinedButton
        // receiver, while the other label bodies name the TextButton or Button receiver they
        // expect.
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        // Skips only when bit 0 of the flags is clear and bit 4 is set (for example 16) and
        // isSkipping() returns true; 17 always draws. Every button-text body below uses the same
        // test.
        if ((intValue & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text and the composer carry values; every other argument is 0 or null. The
            // save, cancel, notif_denied_fix, buy, activate and pro_later labels use this same
            // call shape with only the key changed.
            TextKt.text(Localizer.b("restore"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 19, an item in a lazy list: a spacer followed by a bold, primary-colored
     * "export" title. The about, language and backup headers use the same shape.
     */
    private final Object exportHeader(Object receiver, Object composerObj, Object changedObj) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.instance;
            // The same 8 goes into the spacer height and into Qw.P for the title, so one edit here
            // changes both values together.
            float gap = 8;
            Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
            String title = Localizer.b("export");
            long titleSize = CoroutineBoxing.sp(14);
            FontWeight bold = FontWeight.bold;
            // The primary color is read through composer.consume on each run instead of being kept
            // in a field, so each run uses the current theme's value.
            long primary = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).primary;
            TextKt.text(title, Qw.P(modifier, 0.0F, gap, 1), primary, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 20, the label of a filled Button. The null check names the Button receiver
     * rather than a TextButton one.
     */
    private final Object buyButtonText(Object receiver, Object composerObj, Object changedObj) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        if ((intValue & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.text(Localizer.b("pro_buy"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 21, a TextButton label showing the localized "activate" string with the plain
     * label call shape.
     */
    private final Object activateButtonText(Object receiver, Object composerObj, Object changedObj) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if ((intValue & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.text(Localizer.b("activate"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 22, a TextButton label for the pro_later key, with the same skip test and call
     * shape as the other plain labels.
     */
    private final Object proLaterButtonText(Object receiver, Object composerObj, Object changedObj) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if ((intValue & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.text(Localizer.b("pro_later"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 23, the TextButton label for skipping the tutorial. It is the only label body
     * among the private methods that sets a color.
     */
    private final Object tutorialSkipText(Object receiver, Object composerObj, Object changedObj) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if ((intValue & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color is white at 0.6 alpha. The trailing int arguments also differ from the
            // plain labels: 384 and 262138 instead of 0 and 262142.
            TextKt.text(Localizer.b("tutorial_skip"), null, Colors.withAlpha(0.6F, Colors.white), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    384, 0, 262138);
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts its three arguments to the types that the chosen case needs, so a caller must pass the
     * scope that case expects; a mismatched receiver throws ClassCastException. Every path returns
     * Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Shared by the inline cases that build cards and headers. The private methods read
        // ModifierCompanion.instance for themselves.
        ModifierCompanion modifier = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        // Ids 0 to 17 are handled inline, 18 to 24 go to private methods, and any other id takes
        // the default branch.
        switch (this.id) {
            case 0:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    // Nothing is drawn on either path; the flags only decide whether
                    // skipToGroupEnd runs. With flags 16, the mask gives 16, so the second
                    // argument is false, and bit 0 passes as 0.
                    if (!composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A literal "OK" is shown instead of a localized key, at 12 sp. The call
                        // passes 24582 and 262126 where the plain labels pass 0 and 262142.
                        TextKt.text("OK", null, 0L, CoroutineBoxing.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                                262126);
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.text(Localizer.b("notif_denied_fix"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return unit;
                }
            case 3:
                {
                    // The receiver is the SnackbarData for this snackbar. It is compared for
                    // changes below and then handed to MU.c as that call's first argument.
                    SnackbarData tabRow = (SnackbarData) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    // Runs when neither bit 1 nor bit 2 of the flags is set. composer.changed adds
                    // 4 when the data changed and 2 when it did not, so flags 16 become 20 or 18.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(tabRow) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4. Flags 18 give 18, which allows a skip;
                    // flags 20 give 16, so the body runs. Only bits 1 to 3 are forwarded, for
                    // example 20 & 0xe is 4.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        MU.c(tabRow, null, null, 0L, 0L, 0L, 0L, 0L, composer, intValue & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CompositionLocal local = DueDates.a;
                        TextKt.text(Localizer.b("save"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    }
                    return unit;
                }
            case 5:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CompositionLocal local = DueDates.a;
                        TextKt.text(Localizer.b("cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CompositionLocal local = DueDates.a;
                        // The undo label is 12 sp and passes 24576, the same size and flag that
                        // the deactivate-license label uses, with 262126 as the last argument.
                        TextKt.text(Localizer.b("undo"), null, 0L, CoroutineBoxing.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262126);
                    }
                    return unit;
                }
            case 7:
                {
                    ColumnScope card = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row gets an inner padding of 16 from Qw.N. The card bodies for ids
                        // 9, 10, 12 and 14 start with the same padded modifier.
                        UiModifier padded = Qw.N(modifier, 16);
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        // The row starts at the start edge and centers its children vertically.
                        // The column inside it is top-arranged with the column's default
                        // horizontal alignment.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                        // The 64-bit compound key is folded to an int with Long.hashCode and then
                        // boxed for updateKeyHash. The column below repeats this with its own
                        // hash.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeConstructor;
                        // The row and the column each open a node group with startNode. That is why
                        // two end(true) calls close this branch; the counts must stay balanced.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                        NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = UiNodeCompanion.setLocalMap;
                        NodeUpdates.set(composer, setLocals, locals);
                        Integer integer = hashCode;
                        NodeSetter setCompositeKey = UiNodeCompanion.setCompositeKeyHash;
                        // The key hash, the reuse hook and the modifier follow the measure policy
                        // and the locals. The column node repeats the same sequence with its own
                        // policy, locals, hash and modifier.
                        NodeUpdates.updateKeyHash(composer, integer, setCompositeKey);
                        W2 applyHook = UiNodeCompanion.applyOnReuse;
                        NodeUpdates.applyHook(composer, applyHook);
                        NodeSetter setModifier = UiNodeCompanion.setModifier;
                        NodeUpdates.set(composer, setModifier, materialized);
                        // The leading icon is tinted with onPrimaryContainer. The title and the
                        // description below use the same base color, so all three follow one theme
                        // entry.
                        ImageVector icon = un.G();
                        CompositionLocal colorSchemeLocal = ThemeLocals.colorScheme;
                        zt.a(icon, null, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onPrimaryContainer, composer, 48, 4);
                        Spacers.spacer(composer, SizeModifiers.width(12));
                        // The guard rejects any weight that is not above zero. The literal 1.0
                        // passes it, so Hv.a is not reached on this path.
                        if (!(1.0F > 0.0)) {
                            Hv.a("invalid weight; must be greater than zero");
                        }
                        // The column's modifier is built from ez(1.0F, true) alone. The feedback
                        // and privacy columns use the plain modifier instead.
                        ez weight = new ez(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                        // Opened while the row node is still open, which makes the column a child
                        // of the row, placed after the icon and the 12-wide spacer.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdates.set(composer, setLocals, columnLocals);
                        NodeUpdates.updateKeyHash(composer, hashCode1, setCompositeKey);
                        NodeUpdates.applyHook(composer, applyHook);
                        NodeUpdates.set(composer, setModifier, columnModifier);
                        String title = Localizer.b("pro_active");
                        FontWeight bold = FontWeight.bold;
                        long titleSize = CoroutineBoxing.sp(15);
                        // The title is onPrimaryContainer at 15 sp in bold. The description under
                        // it uses the same color at 0.7 alpha and 12 sp.
                        TextKt.text(title, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onPrimaryContainer, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                                0, 262058);
                        String description = Localizer.b("pro_active_desc");
                        long descriptionSize = CoroutineBoxing.sp(12);
                        TextKt.text(description, null, Colors.withAlpha(0.7F, ((ColorScheme) composer.consume(colorSchemeLocal)).onPrimaryContainer), descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262122);
                        // The inner column is closed first, then the row. Swapping these calls or
                        // dropping one leaves the groups unbalanced.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
            case 8:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = Localizer.b("deactivate_license");
                        long labelSize = CoroutineBoxing.sp(12);
                        // Drawn at 12 sp in the theme's error color, which sets it apart from the
                        // uncolored TextButton labels.
                        TextKt.text(label, null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).error, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                    }
                    return unit;
                }
            // Tutorial replay card: a padded row with an info icon and one title. Only one node
            // group is opened here, so it ends with a single end(true).
            case 9:
                {
                    ColumnScope card = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier padded = Qw.N(modifier, 16);
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeConstructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, rowPolicy);
                        NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, locals);
                        NodeUpdates.updateKeyHash(composer, hashCode, UiNodeCompanion.setCompositeKeyHash);
                        NodeUpdates.applyHook(composer, UiNodeCompanion.applyOnReuse);
                        NodeUpdates.set(composer, UiNodeCompanion.setModifier, materialized);
                        // Lazily built "Filled.Info" icon, cached after first use
                        ImageVector icon = un.a;
                        // Only a run that finds un.a null goes through the builder. Every later
                        // run of id 9, from any instance, reuses the stored ImageVector.
                        if (icon == null) {
                            Ct builder = new Ct("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = r40.a;
                            EV fill = new EV(Colors.black);
                            P0 path = new P0(24);
                            path.n(12.0F, 2.0F);
                            path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.q(4.48F, 10.0F, 10.0F, 10.0F);
                            path.q(10.0F, -4.48F, 10.0F, -10.0F);
                            // path.e is cast to ArrayList and appended to directly between path
                            // calls. The same list object is passed to Ct.a below together with
                            // the fill.
                            ArrayList nodes = (ArrayList) path.e;
                            nodes.add(new CJ(17.52F, 2.0F, 12.0F, 2.0F));
                            path.d();
                            path.n(13.0F, 17.0F);
                            path.j(-2.0F);
                            path.x(-6.0F);
                            path.j(2.0F);
                            path.x(6.0F);
                            path.d();
                            path.n(13.0F, 9.0F);
                            path.j(-2.0F);
                            path.l(11.0F, 7.0F);
                            path.j(2.0F);
                            path.x(2.0F);
                            path.d();
                            Ct.a(builder, nodes, fill);
                            // builder.b() yields the finished ImageVector. Writing it into the
                            // static un.a shares it across instances and compositions in the
                            // process.
                            icon = builder.b();
                            un.a = icon;
                        }
                        // Passes 0L as the color argument, unlike the pro card, which passes
                        // onPrimaryContainer. The trailing flags are 48 and 12 here, against 48
                        // and 4 there.
                        zt.a(icon, null, null, 0L, composer, 48, 12);
                        Spacers.spacer(composer, SizeModifiers.width(12));
                        String title = Localizer.b("tutorial_replay");
                        FontWeight semiBold = FontWeight.semiBold;
                        // A single 15 sp semi-bold title with no description. The feedback and
                        // privacy cards use the same title style and flags.
                        TextKt.text(title, null, 0L, CoroutineBoxing.sp(15), null, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262062);
                        composer.end(true);
                    }
                    return unit;
                }
            // Feedback card: a row with the icon and a column holding the title and description.
            // The two node groups are closed by the two end(true) calls at the end.
            case 10:
                {
                    ColumnScope card = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier padded = Qw.N(modifier, 16);
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeConstructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                        NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = UiNodeCompanion.setLocalMap;
                        NodeUpdates.set(composer, setLocals, locals);
                        Integer integer = hashCode;
                        NodeSetter setCompositeKey = UiNodeCompanion.setCompositeKeyHash;
                        NodeUpdates.updateKeyHash(composer, integer, setCompositeKey);
                        W2 applyHook = UiNodeCompanion.applyOnReuse;
                        NodeUpdates.applyHook(composer, applyHook);
                        NodeSetter setModifier = UiNodeCompanion.setModifier;
                        NodeUpdates.set(composer, setModifier, materialized);
                        // Lazily built "Filled.Email" icon, cached after first use
                        ImageVector icon = i60.a;
                        if (icon == null) {
                            Ct builder = new Ct("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = r40.a;
                            EV fill = new EV(Colors.black);
                            P0 path = new P0(24);
                            path.n(20.0F, 4.0F);
                            path.l(4.0F, 4.0F);
                            path.g(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.l(2.0F, 18.0F);
                            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.j(16.0F);
                            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.l(22.0F, 6.0F);
                            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.d();
                            path.n(20.0F, 8.0F);
                            path.m(-8.0F, 5.0F);
                            path.m(-8.0F, -5.0F);
                            path.l(4.0F, 6.0F);
                            path.m(8.0F, 5.0F);
                            path.m(8.0F, -5.0F);
                            path.x(2.0F);
                            path.d();
                            // Here the list from path.e goes straight to Ct.a, because no entry is
                            // appended to it by hand as the info and lock icons do.
                            Ct.a(builder, (ArrayList) path.e, fill);
                            icon = builder.b();
                            // Kept in the static i60.a, so every later run of id 10 skips the
                            // build above.
                            i60.a = icon;
                        }
                        zt.a(icon, null, null, 0L, composer, 48, 12);
                        Spacers.spacer(composer, SizeModifiers.width(12));
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentLocalMap();
                        // The column uses the plain modifier with no weight, unlike the pro card's
                        // column, which is built from ez(1.0F, true).
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdates.set(composer, setLocals, columnLocals);
                        NodeUpdates.updateKeyHash(composer, hashCode1, setCompositeKey);
                        NodeUpdates.applyHook(composer, applyHook);
                        NodeUpdates.set(composer, setModifier, columnModifier);
                        String title = Localizer.b("feedback");
                        FontWeight semiBold = FontWeight.semiBold;
                        TextKt.text(title, null, 0L, CoroutineBoxing.sp(15), null, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262062);
                        String description = Localizer.b("feedback_desc");
                        long descriptionSize = CoroutineBoxing.sp(12);
                        // The description is onSurfaceVariant at 12 sp. The about and privacy
                        // descriptions use the same color, size and flags.
                        TextKt.text(description, null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant, descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
            case 11:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float gap = 8;
                        Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                        // Same spacer-then-title layout as exportHeader, with the about key. The 8
                        // again sets both the spacer height and the Qw.P value.
                        String title = Localizer.b("about");
                        long titleSize = CoroutineBoxing.sp(14);
                        FontWeight bold = FontWeight.bold;
                        long primary = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).primary;
                        TextKt.text(title, Qw.P(modifier, 0.0F, gap, 1), primary, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488,
                                0, 262056);
                    }
                    return unit;
                }
            case 12:
                {
                    ColumnScope card = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits a column node directly, with no row and no icon, so the single
                        // end(true) at the end closes it.
                        UiModifier padded = Qw.N(modifier, 16);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeConstructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, columnPolicy);
                        NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, locals);
                        NodeUpdates.updateKeyHash(composer, hashCode, UiNodeCompanion.setCompositeKeyHash);
                        NodeUpdates.applyHook(composer, UiNodeCompanion.applyOnReuse);
                        NodeUpdates.set(composer, UiNodeCompanion.setModifier, materialized);
                        FontWeight semiBold = FontWeight.semiBold;
                        // The title is a fixed literal rather than a Localizer key, so it reads
                        // the same in every language. Its flag, 1597446, also differs from the
                        // 1597440 of the localized titles.
                        TextKt.text("SelvaNex v1.0", null, 0L, CoroutineBoxing.sp(15), null, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                1597446, 0, 262062);
                        // A gap of 4 separates the title and the description here. The privacy
                        // card uses 2, and the feedback card has no spacer between them.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4));
                        String description = Localizer.b("about_desc");
                        long descriptionSize = CoroutineBoxing.sp(12);
                        TextKt.text(description, null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant, descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        composer.end(true);
                    }
                    return unit;
                }
            // About item: a card with corner radius 16 on the surface variant at 0.5 alpha. Its
            // content is the ABOUT_CARD_CONTENT instance under a fixed key, so changing that key
            // changes the content's group identity.
            case 13:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Cards.card(null, Shapes.rounded(16), ComposeUtils.cardColors(Colors.withAlpha(0.5F, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).surfaceVariant), composer), null,
                                ComposeHelpers.composableLambda(-1524385283, false, ABOUT_CARD_CONTENT, composer), composer, 196608, 25);
                    }
                    return unit;
                }
            case 14:
                {
                    ColumnScope card = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier padded = Qw.N(modifier, 16);
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeConstructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                        NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = UiNodeCompanion.setLocalMap;
                        NodeUpdates.set(composer, setLocals, locals);
                        Integer integer = hashCode;
                        NodeSetter setCompositeKey = UiNodeCompanion.setCompositeKeyHash;
                        NodeUpdates.updateKeyHash(composer, integer, setCompositeKey);
                        W2 applyHook = UiNodeCompanion.applyOnReuse;
                        NodeUpdates.applyHook(composer, applyHook);
                        NodeSetter setModifier = UiNodeCompanion.setModifier;
                        NodeUpdates.set(composer, setModifier, materialized);
                        // Lazily built "Filled.Lock" icon, cached after first use
                        ImageVector icon = no.d;
                        if (icon == null) {
                            Ct builder = new Ct("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = r40.a;
                            EV fill = new EV(Colors.black);
                            P0 path = new P0(24);
                            path.n(18.0F, 8.0F);
                            path.j(-1.0F);
                            path.l(17.0F, 6.0F);
                            path.g(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            ArrayList nodes = (ArrayList) path.e;
                            // One CJ entry is appended straight to the node list between path
                            // calls, as in the info icon. The list then goes to Ct.a along with
                            // the fill.
                            nodes.add(new CJ(7.0F, 3.24F, 7.0F, 6.0F));
                            path.x(2.0F);
                            path.l(6.0F, 8.0F);
                            path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.x(10.0F);
                            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.j(12.0F);
                            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.l(20.0F, 10.0F);
                            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.d();
                            path.n(12.0F, 17.0F);
                            path.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.q(0.9F, -2.0F, 2.0F, -2.0F);
                            path.q(2.0F, 0.9F, 2.0F, 2.0F);
                            path.q(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.d();
                            path.n(15.1F, 8.0F);
                            path.l(8.9F, 8.0F);
                            path.l(8.9F, 6.0F);
                            path.g(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                            path.g(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                            path.x(2.0F);
                            path.d();
                            Ct.a(builder, nodes, fill);
                            icon = builder.b();
                            // Stored in the static no.d, so later runs of id 14 draw this same
                            // ImageVector without rebuilding it.
                            no.d = icon;
                        }
                        zt.a(icon, null, null, 0L, composer, 48, 12);
                        Spacers.spacer(composer, SizeModifiers.width(12));
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentLocalMap();
                        // The column takes the plain modifier with no weight, matching the
                        // feedback card's column.
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdates.set(composer, setLocals, columnLocals);
                        NodeUpdates.updateKeyHash(composer, hashCode1, setCompositeKey);
                        NodeUpdates.applyHook(composer, applyHook);
                        NodeUpdates.set(composer, setModifier, columnModifier);
                        String title = Localizer.b("privacy_policy");
                        FontWeight semiBold = FontWeight.semiBold;
                        TextKt.text(title, null, 0L, CoroutineBoxing.sp(15), null, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262062);
                        // A gap of 2 between the privacy_policy title and the terms_of_use line
                        // below it.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 2));
                        String description = Localizer.b("terms_of_use");
                        long descriptionSize = CoroutineBoxing.sp(12);
                        TextKt.text(description, null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant, descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        composer.end(true);
                        // The second end(true) closes the row. It must follow the column's
                        // end(true) just above.
                        composer.end(true);
                    }
                    return unit;
                }
            case 15:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike the about, language, backup and export headers, this header has
                        // no leading spacer, so nothing precedes the title in its item. It still
                        // passes 8 to Qw.P.
                        String title = Localizer.b("notification");
                        long titleSize = CoroutineBoxing.sp(14);
                        FontWeight bold = FontWeight.bold;
                        long primary = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).primary;
                        TextKt.text(title, Qw.P(modifier, 0.0F, 8, 1), primary, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488,
                                0, 262056);
                    }
                    return unit;
                }
            case 16:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float gap = 8;
                        Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                        // Same spacer and title pattern as the about header, shown for the
                        // language key.
                        String title = Localizer.b("language");
                        long titleSize = CoroutineBoxing.sp(14);
                        FontWeight bold = FontWeight.bold;
                        long primary = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).primary;
                        TextKt.text(title, Qw.P(modifier, 0.0F, gap, 1), primary, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488,
                                0, 262056);
                    }
                    return unit;
                }
            case 17:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float gap = 8;
                        Spacers.spacer(composer, SizeModifiers.height(modifier, gap));
                        // Same spacer and title pattern as the about header, shown for the backup
                        // key.
                        String title = Localizer.b("backup");
                        long titleSize = CoroutineBoxing.sp(14);
                        FontWeight bold = FontWeight.bold;
                        long primary = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).primary;
                        TextKt.text(title, Qw.P(modifier, 0.0F, gap, 1), primary, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488,
                                0, 262056);
                    }
                    return unit;
                }
            // Ids 18 to 24 forward the three raw arguments unchanged to private methods, and each
            // of these casts them for itself.
            case 18:
                return restoreButtonText(receiver, composerObj, changedObj);
            case 19:
                return exportHeader(receiver, composerObj, changedObj);
            case 20:
                return buyButtonText(receiver, composerObj, changedObj);
            case 21:
                return activateButtonText(receiver, composerObj, changedObj);
            case 22:
                return proLaterButtonText(receiver, composerObj, changedObj);
            case 23:
                return tutorialSkipText(receiver, composerObj, changedObj);
            // Only id 24 reaches heldContentBox. No static instance has that id, so only an
            // instance built through a constructor with 24 runs it.
            case 24:
                return heldContentBox(receiver, composerObj, changedObj);
            // Identical to heldContentBox apart from the startReplaceGroup keys. Keys here and
            // there must stay unique so the two bodies keep separate groups.
            default:
                {
                    // Reached by every id not matched above, for example 25 or -1. The receiver
                    // must still be a V5, or the cast throws.
                    V5 scope = (V5) receiver;
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    float dp = mc.a;
                    composer.startReplaceGroup(-1218863531);
                    composer.end(false);
                    Object state = composer.rememberedValue();
                    // Same create-once step as in heldContentBox: a value from un.S(null) replaces
                    // Se.a once and is then reused on later passes.
                    if (state == Se.a) {
                        state = un.S(null);
                        composer.updateRememberedValue(state);
                    }
                    State contentState = (MutableState) state;
                    YC measurePolicy = E9.d(Alignments.boxContent, false);
                    int compositeKey = Rc.C(composer);
                    CompositionLocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeCompanion.nodeConstructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                    NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, locals);
                    NodeSetter setCompositeKey = UiNodeCompanion.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        Kg.q(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    NodeUpdates.set(composer, UiNodeCompanion.setModifier, materialized);
                    // A null Function2 opens the empty group. A non-null one is invoked with flags
                    // 0 inside the other group, under this branch's own keys.
                    Function2 value = (Function2) contentState.getValue();
                    if (value == null) {
                        composer.startReplaceGroup(-2101783313);
                    } else {
                        composer.startReplaceGroup(-344894126);
                        value.invoke(composer, 0);
                    }
                    composer.end(false);
                    // Closes the box node opened by startNode. It must follow the group end just
                    // above, as in heldContentBox.
                    composer.end(true);
                    return unit;
                }
        }
    }

    /**
     * The long key is accepted but not stored; only id decides what the instance renders.
     */
    public SettingsScreenContent(long key, int id) {
        this.id = id;
    }
}
