/*
 * Composable lambda bodies chosen by kind, where first and second carry the values each body
 * captured. Kind 0 draws a swipe-to-dismiss background whose color, icon and alignment follow the
 * dismiss value and a menu level. Kind 1 draws a clickable card, kind 2 a note row, kind 3 a card
 * wired to an activity result launcher, and any other kind a tutorial button label. Each body
 * skips its group when the changed flags and the composer allow it. Remembered values are read
 * from composer slots in a fixed order, so reordering those reads changes which stored value each
 * lookup gets.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.selvanex.app.data.Note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ComposeContentLambda implements Function3 {
    /**
     * Picks the body in invoke and fixes the types of first and second: a SwipeDismissState and a
     * MenuLevel for kind 0, a note list and a PageState for the default kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                {
                    RowScope this_SwipeToDismissBox = (RowScope) arg1;
                    Composer $composer = (Composer) arg2;
                    int $changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(this_SwipeToDismissBox, "$this$SwipeToDismissBox");
                    // Skips only when ($changed & 17) equals 16 and the composer is skipping:
                    // $changed 16 while skipping keeps the earlier output, while $changed 17
                    // always runs the body.
                    if (($changed & 17) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // Settled draws only an empty full-size box; the replace group is ended
                        // inside each branch, so both paths close it before anything else is
                        // emitted.
                        SwipeDismissValue dismissValue = ((SwipeDismissState) this.first).getCurrentValue();
                        $composer.startReplaceGroup(-342554186);
                        if (dismissValue == SwipeDismissValue.Settled) {
                            BoxLayout.box(SizeModifiers.fillMaxSize, $composer, 6);
                            $composer.end(false);
                        } else {
                            $composer.end(false);
                            int dismissOrdinal = dismissValue.ordinal();
                            MenuLevel level = (MenuLevel) this.second;
                            long targetColor;
                            // Color is chosen by dismiss ordinal, then by level ordinal. Dismiss
                            // ordinal 1 maps levels 0, 1 and 2 to three colors and throws
                            // NoBranchMatchedException for any other level. Dismiss ordinal 0
                            // colors only levels 0 and 2, and every other dismiss ordinal is
                            // transparent. For example, dismiss ordinal 1 with level ordinal 2
                            // picks colorOf(4294198070L).
                            if (dismissOrdinal != 0) {
                                if (dismissOrdinal != 1) {
                                    targetColor = PackedColor.transparent;
                                } else {
                                    int levelOrdinal = level.ordinal();
                                    if (levelOrdinal != 0) {
                                        if (levelOrdinal != 1) {
                                            if (levelOrdinal != 2) {
                                                throw new NoBranchMatchedException();
                                            }
                                            targetColor = ComposeUtils.colorOf(4294198070L);
                                        } else {
                                            targetColor = ComposeUtils.colorOf(4280391411L);
                                        }
                                    } else {
                                        targetColor = ComposeUtils.colorOf(4294940672L);
                                    }
                                }
                            } else {
                                int levelOrdinal = level.ordinal();
                                // Level 1, and any level above 2, gives transparent here instead
                                // of throwing.
                                targetColor = levelOrdinal != 0 ? levelOrdinal != 2 ? PackedColor.transparent : ComposeUtils.colorOf(4280391411L) : ComposeUtils.colorOf(4283215696L);
                            }
                            // The target color goes through animateColor, and the background reads
                            // the animated state rather than the target directly.
                            AnimatedState bgColor$delegate = ColorAnimations.animateColor(targetColor, null, $composer, 384, 10);
                            IconVector icon;
                            // Icons follow the same two ordinals, but differ from the color
                            // choice: dismiss ordinal 0 uses the action icon only for level 2, and
                            // dismiss ordinals above 1 fall back to the neutral icon instead of
                            // throwing.
                            switch (dismissValue.ordinal()) {
                                case 0:
                                    switch (level.ordinal()) {
                                        case 2:
                                            icon = DrawHelpers.actionIcon();
                                            break;
                                        default:
                                            icon = ComposeHelpers.neutralIcon();
                                            break;
                                    }
                                    break;
                                case 1:
                                    switch (level.ordinal()) {
                                        case 0:
                                            icon = IconHelpers.confirmIcon();
                                            break;
                                        case 1:
                                            icon = DrawHelpers.actionIcon();
                                            break;
                                        case 2:
                                            icon = ComposeHelpers.alternateIcon();
                                            break;
                                        default:
                                            throw new NoBranchMatchedException();
                                    }
                                    break;
                                default:
                                    icon = ComposeHelpers.neutralIcon();
                                    break;
                            }

                            ContentAlignment contentAlignment;
                            // The mapping table is indexed by the dismiss ordinal; entry 1 aligns
                            // the icon to the start and every other entry to the end.
                            switch (DismissWhenMappings.$SwitchMap$unnamed$MenuLevel[dismissValue.ordinal()]) {
                                case 1:
                                    contentAlignment = Alignments.startAligned;
                                    break;
                                default:
                                    contentAlignment = Alignments.endAligned;
                                    break;
                            }
                            // The background is the animated color at 0.85 alpha in a rounded(16)
                            // shape over the full size, and padding is applied around it.
                            UiModifier drawBehind$iv = LayoutHelpers.paddingSymmetric(
                                    DrawHelpers.background(SizeModifiers.fillMaxSize,
                                            Colors.withAlpha(0.85F, ((PackedColor) bgColor$delegate.getValue()).value),
                                            Shapes.rounded(16)),
                                    24, 0.0F, 2);
                            LayoutMeasurePolicy measurePolicy$iv = BoxLayout.boxMeasurePolicy(contentAlignment, false);
                            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
                            LocalValuesMap localMap$iv = $composer.currentLocalMap();
                            UiModifier materialized$iv = ModifierMaterializer.materialize($composer, drawBehind$iv);
                            UiNode.Companion.getClass();
                            NodeFactory factory$iv = UiNodeCompanion.nodeConstructor;
                            $composer.startNode();
                            if ($composer.inserting) {
                                $composer.createNode(factory$iv);
                            } else {
                                $composer.useNode();
                            }

                            NodeUpdates.set($composer, UiNodeCompanion.setMeasurePolicy, measurePolicy$iv);
                            NodeUpdates.set($composer, UiNodeCompanion.setLocalMap, localMap$iv);
                            // Here updateKeyHash and applyHook do the key-hash update inline
                            // elsewhere; the icon is drawn white inside this box before end(true)
                            // closes the node.
                            NodeUpdates.updateKeyHash($composer, compositeKeyHash$iv, UiNodeCompanion.setCompositeKeyHash);
                            NodeUpdates.applyHook($composer, UiNodeCompanion.applyOnReuse);
                            NodeUpdates.set($composer, UiNodeCompanion.setModifier, materialized$iv);
                            IconComposable.icon(icon, null, null, Colors.white, $composer, 3120, 4);
                            $composer.end(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope this_item = (LazyItemScope) arg1;
                    Composer $composer = (Composer) arg2;
                    int $changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(this_item, "$this$item");
                    if (($changed & 17) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // The launch scope is created on first composition only; later passes find
                        // it in the slot because the slot no longer holds EMPTY.
                        Object scopeValue = $composer.rememberedValue();
                        EmptyMarker empty = ComposerMarkers.EMPTY;
                        if (scopeValue == empty) {
                            scopeValue = ComposeUtils.createScope($composer);
                            $composer.updateRememberedValue(scopeValue);
                        }
                        LaunchScope scope = (LaunchScope) scopeValue;
                        Spacers.spacer($composer, SizeModifiers.height(BaseModifier.INSTANCE, 8));
                        RoundedShape shape = Shapes.rounded(16);
                        CardColors colors = ComposeUtils.cardColors(
                                Colors.withAlpha(0.5F, ((ColorScheme) $composer.consume(ThemeLocals.colorScheme)).surfaceVariant),
                                $composer);
                        FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                        // The click handler is rebuilt on first composition or when the scope,
                        // view model or navigation callback changed; otherwise clickable gets the
                        // same remembered instance.
                        $composer.startReplaceGroup(-1037148749);
                        boolean scopeChanged = $composer.changedInstance(scope);
                        NotesViewModel viewModel = (NotesViewModel) this.first;
                        boolean invalid = scopeChanged | $composer.changedInstance(viewModel);
                        Function0 onNavigate = (Function0) this.second;
                        boolean invalid2 = invalid | $composer.changed(onNavigate);
                        Object clickValue = $composer.rememberedValue();
                        if (invalid2 || clickValue == empty) {
                            clickValue = new LaunchAction(scope, viewModel, onNavigate, 9);
                            $composer.updateRememberedValue(clickValue);
                        }
                        Function0 onClick = (Function0) clickValue;
                        $composer.end(false);
                        // The clickable card fills the width, and its content comes from
                        // StaticContent.cardContent wrapped in a composable lambda.
                        Cards.card(ComposeUtils.clickable(fillWidth, false, null, onClick, 15), shape, colors, null,
                                ComposeHelpers.composableLambda(-196120171, false, StaticContent.cardContent, $composer), $composer,
                                196608, 24);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowScope this_SwipeToDismissBox = (RowScope) arg1;
                    Composer $composer = (Composer) arg2;
                    int $changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(this_SwipeToDismissBox, "$this$SwipeToDismissBox");
                    if (($changed & 17) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // The whole row is handed to noteRow with the note and its callback.
                        NoteComposables.noteRow((Note) this.first, (Function0) this.second, $composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyItemScope this_item = (LazyItemScope) arg1;
                    Composer $composer = (Composer) arg2;
                    int $changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(this_item, "$this$item");
                    if (($changed & 17) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        Object scopeValue = $composer.rememberedValue();
                        EmptyMarker empty = ComposerMarkers.EMPTY;
                        if (scopeValue == empty) {
                            scopeValue = ComposeUtils.createScope($composer);
                            $composer.updateRememberedValue(scopeValue);
                        }
                        LaunchScope scope = (LaunchScope) scopeValue;
                        $composer.startReplaceGroup(-1037601816);
                        // showDialog starts as false in its own replace group, and it is passed to
                        // both the result handler and the card content.
                        Object flagValue = $composer.rememberedValue();
                        if (flagValue == empty) {
                            flagValue = StateSupport.mutableState(Boolean.FALSE);
                            $composer.updateRememberedValue(flagValue);
                        }
                        MutableValue showDialog = (MutableValue) flagValue;
                        $composer.end(false);
                        NotesViewModel viewModel = (NotesViewModel) this.first;
                        MutableValue itemsState = StateSupport.collectAsState(viewModel.getTodoNotes(), $composer);
                        MutableValue filterState = StateSupport.collectAsState(viewModel.getDoneNotes(), $composer);
                        MutableValue statusState = StateSupport.collectAsState(viewModel.getDelayedNotes(), $composer);
                        ResultContract contract = new ResultContract(0);
                        $composer.startReplaceGroup(-1037584278);
                        boolean scopeChanged = $composer.changedInstance(scope);
                        Context context = (Context) this.second;
                        boolean invalid = scopeChanged | $composer.changedInstance(context) | $composer.changedInstance(viewModel);
                        Object resultValue = $composer.rememberedValue();
                        // The result handler is rebuilt on first composition or when the scope,
                        // context or view model instance changed.
                        if (invalid || resultValue == empty) {
                            PickedResultHandler resultHandler = new PickedResultHandler(scope, showDialog, context, viewModel, 6);
                            $composer.updateRememberedValue(resultHandler);
                            resultValue = resultHandler;
                        }
                        Function1 onResult = (Function1) resultValue;
                        $composer.end(false);
                        StateSupport.rememberUpdated(contract, $composer);
                        // Registration below receives currentOnResult, the remembered-updated
                        // holder, rather than onResult itself.
                        MutableValue currentOnResult = StateSupport.rememberUpdated(onResult, $composer);
                        Object[] keyInputs = new Object[0];
                        Object keyFactoryValue = $composer.rememberedValue();
                        if (keyFactoryValue == empty) {
                            keyFactoryValue = new RandomKeyFactory(1);
                            $composer.updateRememberedValue(keyFactoryValue);
                        }
                        // The key is produced by the remembered factory through rememberSaveable
                        // with no key inputs.
                        String key = (String) SaveableSupport.rememberSaveable(keyInputs, (Function0) keyFactoryValue, $composer);
                        ResultRegistryOwner registryOwner = (ResultRegistryOwner) $composer.consume(ResultRegistryLocals.owner);
                        // A provided owner takes priority, and the context chain is searched only
                        // when none is provided; each path opens its own replace group.
                        if (registryOwner == null) {
                            $composer.startReplaceGroup(1213380307);
                            Context localContext = (Context) $composer.consume(AndroidLocals.context);
                            // Walk the ContextWrapper chain until a registry owner is found
                            while (true) {
                                // A context is accepted only when it is a ContextWrapper that also
                                // implements ResultRegistryOwner; reaching any context that is not
                                // a wrapper ends the walk with null.
                                if (localContext instanceof ContextWrapper) {
                                    if (!(localContext instanceof ResultRegistryOwner)) {
                                        localContext = ((ContextWrapper) localContext).getBaseContext();
                                        continue;
                                    }
                                } else {
                                    localContext = null;
                                }
                                registryOwner = (ResultRegistryOwner) localContext;
                                break;
                            }
                        } else {
                            $composer.startReplaceGroup(1213379439);
                        }
                        $composer.end(false);
                        // Without a provided owner or a matching context there is no registry to
                        // register with, so composition fails here.
                        if (registryOwner == null) {
                            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                        }
                        ResultRegistry activityResultRegistry = registryOwner.getActivityResultRegistry();
                        Object holderValue = $composer.rememberedValue();
                        if (holderValue == empty) {
                            // The holder and the launcher that wraps it are each created once, so
                            // the card receives the same launcher object on every recomposition.
                            holderValue = new LauncherHolder();
                            $composer.updateRememberedValue(holderValue);
                        }
                        LauncherHolder launcherHolder = (LauncherHolder) holderValue;
                        Object launcherValue = $composer.rememberedValue();
                        if (launcherValue == empty) {
                            launcherValue = new ManagedLauncher(launcherHolder);
                            $composer.updateRememberedValue(launcherValue);
                        }
                        ManagedLauncher launcher = (ManagedLauncher) launcherValue;
                        // The registration function is rebuilt when the holder, registry, key,
                        // contract or updated-handler reference changed.
                        boolean registerChanged = $composer.changedInstance(launcherHolder) | $composer.changedInstance(activityResultRegistry)
                                | $composer.changed(key) | $composer.changedInstance(contract) | $composer.changed(currentOnResult);
                        Object registerValue = $composer.rememberedValue();
                        if (registerChanged || registerValue == empty) {
                            registerValue = new RegisterLauncherEffect(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 0);
                            $composer.updateRememberedValue(registerValue);
                        }
                        Function1 registerEffect = (Function1) registerValue;
                        // The disposable effect entry is rebuilt on a narrower set of changes
                        // (registry, key or contract) and wraps the current registration function.
                        boolean effectChanged = $composer.changed(activityResultRegistry) | $composer.changed(key) | $composer.changed(contract);
                        Object effectValue = $composer.rememberedValue();
                        if (effectChanged || effectValue == empty) {
                            effectValue = new DisposableEffectEntry(registerEffect);
                            $composer.updateRememberedValue(effectValue);
                        }
                        DisposableEffectEntry disposableEffect = (DisposableEffectEntry) effectValue;
                        // The card has no modifier, a rounded(16) shape and a half-alpha
                        // surfaceVariant color; its content gets the three note states, the scope,
                        // the context, the launcher and the dialog flag.
                        Cards.card(null, Shapes.rounded(16),
                                ComposeUtils.cardColors(
                                        Colors.withAlpha(0.5F, ((ColorScheme) $composer.consume(ThemeLocals.colorScheme)).surfaceVariant),
                                        $composer),
                                null,
                                ComposeHelpers.composableLambda(-1380056264, true,
                                        new LauncherCardContent(itemsState, filterState, statusState, scope, (Context) this.second, launcher, showDialog),
                                        $composer),
                                $composer, 196608, 25);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope this_Button = (RowScope) arg1;
                    Composer $composer = (Composer) arg2;
                    int $changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(this_Button, "$this$Button");
                    if (($changed & 17) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // Shows tutorial_next on every page but the last and tutorial_start on the
                        // last page. With 3 pages, page 1 gives next and page 2 gives start. An
                        // empty list gives start, since no page is below -1.
                        TextComposable.text(((PageState) this.second).currentPage() < ((List) this.first).size() - 1
                                        ? Localizer.getString("tutorial_next")
                                        : Localizer.getString("tutorial_start"),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                $composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
