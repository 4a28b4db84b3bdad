/*
 * Composable content lambda with two forms selected by kind. Any kind other than 0 emits a list
 * item: a height-8 spacer and a full-width card whose body is a new kind-0 instance sharing the
 * same owner, keyState and busyState. Kind 0 emits that body: a padded column holding a row (zt.a
 * content, a weighted column of title and description, then the price), then EI.a fed with
 * keyState's text, then s3.a with a click handler built from owner and keyState. keyState carries
 * a String and busyState a Boolean.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpgradeCardContent implements Function3 {
    /**
     * 0 renders the card body; any other value renders the list-item wrapper.
     */
    public final int kind;
    public final LicenseActivator owner;
    public final MutableState keyState;
    public final MutableState busyState;

    public UpgradeCardContent(LicenseActivator owner, MutableState keyState, MutableState busyState, int i) {
        this.kind = i;
        this.owner = owner;
        this.keyState = keyState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Skips only when changed masked with 17 equals 16 and the composer allows
                // skipping. For example, changed 16 or 48 can skip (48 & 17 = 16), while 17 or 1
                // always recomposes.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    UiModifier padded = Qw.N(modifier, 16);
                    Arrangement verticalArrangement = Arrangements.top;
                    HorizontalAlignment horizontalAlignment = Alignments.columnHorizontal;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its two
                    // halves, the int form the key-hash setter receives.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = UiNodeCompanion.nodeConstructor;
                    // Each layout node follows the same steps: start it, create or reuse it, apply
                    // policy, locals, key hash and modifier, and later close it with end(true).
                    composer.startNode();
                    // While inserting, a fresh node comes from nodeFactory; otherwise the node
                    // already in the slot is reused, and the updates below apply either way.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters run after createNode or useNode so that they act on the node
                    // just started.
                    NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, columnPolicy);
                    NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, locals);
                    NodeSetter setKeyHash = UiNodeCompanion.setCompositeKeyHash;
                    Integer boxedKeyHash = keyHash;
                    NodeUpdates.updateKeyHash(composer, boxedKeyHash, setKeyHash);
                    W2 nodeUpdate = UiNodeCompanion.applyOnReuse;
                    NodeUpdates.applyHook(composer, nodeUpdate);
                    NodeUpdates.set(composer, UiNodeCompanion.setModifier, materialized);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    // This row is opened before the outer column is closed, so it becomes that
                    // column's child. Its modifier is the bare ModifierCompanion, without the
                    // padding.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, rowPolicy);
                    NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, rowLocals);
                    NodeUpdates.updateKeyHash(composer, rowKeyHash, setKeyHash);
                    NodeUpdates.applyHook(composer, nodeUpdate);
                    NodeUpdates.set(composer, UiNodeCompanion.setModifier, rowMaterialized);
                    zt.a(un.G(), null, null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onPrimaryContainer, composer, 48, 4);
                    // Fixed width-12 gap between the zt.a content and the text column.
                    Spacers.spacer(composer, SizeModifiers.width(12));
                    if (!(1.0f > 0.0)) {
                        Hv.a("invalid weight; must be greater than zero");
                    }
                    ez weight = new ez(1.0f, true);
                    ColumnMeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap innerLocals = composer.currentLocalMap();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, weight);
                    // Third nested node, inside the row, holding the title and description.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiNodeCompanion.setMeasurePolicy, innerColumnPolicy);
                    NodeUpdates.set(composer, UiNodeCompanion.setLocalMap, innerLocals);
                    NodeUpdates.updateKeyHash(composer, innerKeyHash, setKeyHash);
                    NodeUpdates.applyHook(composer, nodeUpdate);
                    NodeUpdates.set(composer, UiNodeCompanion.setModifier, innerMaterialized);
                    String title = Strings.get("pro_upgrade");
                    FontWeight fontWeight = FontWeight.bold;
                    // The title uses onPrimaryContainer at 15 sp in bold. The description below
                    // uses the same color at 0.7 alpha and 12 sp.
                    TextKt.text(title, null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onPrimaryContainer, CoroutineBoxing.sp(15), null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    TextKt.text(Strings.get("pro_upgrade_desc"), null, Colors.withAlpha(0.7f, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onPrimaryContainer), CoroutineBoxing.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Closes the inner weighted column; the end(true) after the price closes the
                    // row.
                    composer.end(true);
                    // The price sits in the row after the inner column, in bold and in
                    // onPrimaryContainer.
                    TextKt.text(Strings.get("pro_price"), null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onPrimaryContainer, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    composer.end(true);
                    // Spacers of 12 and 8 stack a gap of 20 between the row and the EI.a content.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12));
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8));

                    MutableState keyState = this.keyState;
                    // Reading keyState here, and busyState below, during composition makes this
                    // body recompose when either value changes.
                    String text = (String) keyState.getValue();
                    FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                    Shape padding = Shapes.rounded(12);
                    // The local text style is copied with a 14 sp font size, then passed to EI.a.
                    k10 buttonTextStyle = k10.a(((k10) composer.consume(TextKt.localStyle)), 0L, CoroutineBoxing.sp(14), null, null, 0L, 0L, null, 16777213);
                    // The key passed to startReplaceGroup() marks this remembered group; changing
                    // it drops the remembered value.
                    composer.startReplaceGroup(1238784315);
                    // The handler is built only while the slot still holds the Se.a sentinel and
                    // is reused on later compositions; end(false) closes this group.
                    Object remembered = composer.rememberedValue();
                    zR empty = Se.a;
                    if (remembered == empty) {
                        remembered = new KeyInputHandler(keyState, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.end(false);
                    ComposableLambda lambda = ComposeHelpers.composableLambda(-1706002167, false, KeyPlaceholder.content, composer);
                    EI.a(text, onValueChange, fillWidth, false, buttonTextStyle, null, lambda, false, null, null, null, true, 0, 0, padding, null, composer, 12583344, 12582912, 6160216);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8));

                    composer.startReplaceGroup(1238802272);
                    LicenseActivator owner = this.owner;
                    // The click handler is rebuilt when owner is a different instance or the slot
                    // is empty. keyState is not part of that check, so while owner stays the same
                    // the handler keeps the keyState it was first built with.
                    boolean ownerChanged = composer.changedInstance(owner);
                    Object rememberedClick = composer.rememberedValue();
                    if (ownerChanged || rememberedClick == empty) {
                        rememberedClick = new ActivateClick(16, owner, keyState);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.end(false);
                    // Enabled only when the text is not blank and busyState is false.
                    boolean enabled = !StringsKt.isBlank((String) keyState.getValue()) && !(Boolean) this.busyState.getValue();

                    MutableState busyState = this.busyState;
                    // The label lambda gets busyState through ActivateButtonLabel, and the button
                    // gets onClick, full width and the enabled flag.
                    s3.a(onClick, fillWidth, enabled, null, null, null, null, null,
                            ComposeHelpers.composableLambda(-1524949262, true, new ActivateButtonLabel(busyState, 3), composer), composer, 805306416, 504);
                    // Closes the outer padded column. Starts and ends must pair in reverse order
                    // (column, row and inner column opened; inner column, row and column closed),
                    // or children attach to the wrong node.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer itemComposer = (Composer) obj2;
                int itemChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same skip rule as kind 0, applied to the item's changed flags.
                if ((itemChanged & 17) == 16 && itemComposer.isSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    Spacers.spacer(itemComposer, SizeModifiers.height(ModifierCompanion.instance, 8));
                    Shape shape = Shapes.rounded(16);
                    // The card background comes from primaryContainer, matching the
                    // onPrimaryContainer text inside the body.
                    CardColors colors = ComposeUtils.cardColors(((ColorScheme) itemComposer.consume(ThemeLocals.colorScheme)).primaryContainer, itemComposer);
                    // The body is a fresh kind-0 instance with the same owner and states, so the
                    // item and its body share state. The card is full width with rounded-16
                    // corners.
                    Cards.card(SizeModifiers.fillMaxWidth, shape, colors, null, ComposeHelpers.composableLambda(-423514344, true, new UpgradeCardContent(this.owner, this.keyState, this.busyState, 0), itemComposer), itemComposer, 196614, 24);
                }
                return Unit.INSTANCE;
        }
    }
}
