/*
 * Compose content lambda that emits a padded column holding three optional slots, each in its own
 * keyed replace group, followed by an end-aligned box that holds the required content. The blocks
 * and colors are captured at construction, and invoke gets the Composer and the changed flags. It
 * either emits the nodes or skips the whole group. Both nodes follow the same sequence: start the
 * node, create or reuse it, then push measure policy, local map, key hash and modifier through the
 * shared UiNodeCompanion setters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnContent implements Function2 {
    public final long actionColor;
    public final ComposableBlock content;
    public final long startColor;
    public final long subtitleColor;
    public final ComposableBlock title;
    public final long titleColor;
    public final ComposableBlock trailing;
    public final ComposableBlock leading;

    /**
     * Leading, title and trailing may be null and are checked before use; content is used without
     * a null check.
     */
    public ColumnContent(ComposableBlock leading, ComposableBlock title, ComposableBlock trailing, long startColor, long titleColor,
            long subtitleColor, long actionColor, ComposableBlock content) {
        this.leading = leading;
        this.title = title;
        this.trailing = trailing;
        this.startColor = startColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.actionColor = actionColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When shouldExecute returns false nothing is emitted, and skipToGroupEnd keeps the
        // earlier output of this group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier padded = LayoutHelpers.padding(BaseModifier.INSTANCE, Spacing.itemPadding);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeCompanion.nodeConstructor;
            // A new node is built from the factory only while the composer is inserting; on
            // recomposition useNode reuses the existing node, and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
            NodeUpdates.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // A new node always gets the key hash; on recomposition it is stored only when it
            // differs from the remembered value, which avoids a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CompositeKeys.storeKeyHash(hash, composer, hash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            NodeUpdates.set(composer, setModifier, materialized);
            ComposableBlock leadingBlock = this.leading;
            // Present and absent slots open replace groups with different keys, so a slot that
            // switches between null and non-null replaces its group instead of reusing slot data
            // that no longer matches.
            if (leadingBlock == null) {
                composer.startReplaceGroup(346092326);
            } else {
                composer.startReplaceGroup(346092327);
                // The leading block renders with startColor provided as the content color.
                LayoutHelpers.provideLocal(ContentColorLocal.local.provides(new PackedColor(this.startColor)),
                        ComposeHelpers.composableLambda(-1128150638, true, new SlotContent(leadingBlock, 0), composer), composer, 56);
            }
            // Both branches share this end(false), which closes whichever replace group was opened
            // without ending a node.
            composer.end(false);
            ComposableBlock titleBlock = this.title;
            if (titleBlock == null) {
                composer.startReplaceGroup(346396529);
            } else {
                composer.startReplaceGroup(346396530);
                TextStyleSpec titleStyle = TextStyles.resolve(TypeTokens.title, composer);
                // The title slot lambda captures leadingBlock as well as titleBlock, and it is
                // drawn with titleColor and the resolved title text style.
                ComposableBlock titleContent = ComposeHelpers.composableLambda(71284337, true, new TitleSlotContent(leadingBlock, titleBlock, 0), composer);
                ContentProviders.provideColorAndStyle(this.titleColor, titleStyle, titleContent, composer, 384);
            }
            composer.end(false);
            ComposableBlock trailingBlock = this.trailing;
            if (trailingBlock == null) {
                composer.startReplaceGroup(347174009);
            } else {
                composer.startReplaceGroup(347174010);
                // The trailing block is drawn with the subtitle text style and subtitleColor.
                TextStyleSpec subtitleStyle = TextStyles.resolve(TypeTokens.subtitle, composer);
                ComposableBlock trailingContent = ComposeHelpers.composableLambda(705583346, true, new SlotContent(trailingBlock, 1), composer);
                ContentProviders.provideColorAndStyle(this.subtitleColor, subtitleStyle, trailingContent, composer, 384);
            }
            composer.end(false);
            HorizontalAlignment endAlignment = Alignments.end;
            // The box aligns itself to the end of the column and reuses the column's node factory
            // and setters.
            AlignModifier alignModifier = new AlignModifier(endAlignment);
            LayoutMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.boxContent, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, alignModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdates.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                CompositeKeys.storeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, boxMaterialized);
            TextStyleSpec bodyStyle = TextStyles.resolve(TypeTokens.body, composer);
            ComposableBlock contentBlock = this.content;
            // Content is always emitted, with actionColor and the body text style.
            ContentProviders.provideColorAndStyle(this.actionColor, bodyStyle, contentBlock, composer, 0);
            // The first end(true) closes the box node and the second closes the column node,
            // matching the two startNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
