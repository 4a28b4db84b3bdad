/*
 * A one-argument callback on an EditorState whose behaviour depends on kind. Kind 0 builds a
 * LayoutOutcome from the current snapshot with a copied config, appends it to the given list and
 * reports whether anything was added. Kind 1 records new text as a substitution in the editor's
 * binding, creating the binding and its snapshot on first use. The default kind sets whether the
 * substitution is shown. After changing state, kind 1 and the default kind invalidate semantics,
 * measure and draw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EditorUpdater implements Function1 {
    public final int kind;
    public final EditorState editor;

    public EditorUpdater(EditorState editorState, int kind) {
        this.kind = kind;
        this.editor = editorState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                EditorState editorState = this.editor;
                EditorSnapshot snapshot = editorState.currentSnapshot();
                // The copied config, with ColorConstants.DEFAULT as its first override, is used by
                // both the layout request and the paragraph metrics, so the two agree.
                EditorConfig editorConfig = EditorConfig.copyOf(editorState.config, ColorConstants.DEFAULT, 0L, null, null, 0L, 0, 0L, 16777214);
                Direction direction = snapshot.direction;
                LayoutOutcome added = null;
                LayoutOutcome layout;
                // A layout needs direction, density, paragraph and intrinsics to all be present.
                // If any one is null, nothing is appended and false is returned.
                if (direction != null) {
                    ScreenDensity density = snapshot.density;
                    if (density != null) {
                        StyledText styledText = new StyledText(snapshot.text);
                        if (snapshot.paragraph != null && snapshot.intrinsics != null) {
                            // The bits selected by 0x1fffffffcL are cleared from the snapshot
                            // constraints, and the same masked value goes to both the request and
                            // the paragraph block.
                            long constraints = snapshot.constraints & ~0x1fffffffcL;
                            FontResolver resolver = snapshot.resolver;
                            layout = new LayoutOutcome(new LayoutRequest(styledText, editorConfig, Placeholders.NONE, snapshot.maxLines, snapshot.softWrap, snapshot.overflow, density, direction, resolver, constraints), new ParagraphBlock(new ParagraphMetrics(styledText, editorConfig, Placeholders.NONE, density, resolver), constraints, snapshot.maxLines, snapshot.overflow), snapshot.size);
                        } else {
                            layout = null;
                        }
                    } else {
                        layout = null;
                    }
                } else {
                    layout = null;
                }
                if (layout != null) {
                    list.add(layout);
                    added = layout;
                }
                // True only when a layout was actually appended to the list.
                return Boolean.valueOf(added != null);
            }
            case 1: {
                String str = ((StyledText) obj).text;
                EditorState editorState = this.editor;
                EditorBinding editorBinding = editorState.binding;
                // On the first call, a binding is created from the original text and the new
                // string. A fresh snapshot copies the editor's current style settings and density.
                if (editorBinding == null) {
                    editorBinding = new EditorBinding(editorState.original, str);
                    EditorSnapshot editorSnapshot = new EditorSnapshot(str, editorState.config, editorState.resolver, editorState.overflow, editorState.softWrap, editorState.maxLines, editorState.minLines);
                    editorSnapshot.setDensity(editorState.currentSnapshot().density);
                    editorBinding.snapshot = editorSnapshot;
                    editorState.binding = editorBinding;
                } else if (!Intrinsics.areEqual(str, editorBinding.substitution)) {
                    editorBinding.substitution = str;
                    EditorSnapshot editorSnapshot2 = editorBinding.snapshot;
                    if (editorSnapshot2 != null) {
                        editorSnapshot2.text = str;
                        editorSnapshot2.config = editorState.config;
                        editorSnapshot2.resolver = editorState.resolver;
                        editorSnapshot2.overflow = editorState.overflow;
                        editorSnapshot2.softWrap = editorState.softWrap;
                        editorSnapshot2.maxLines = editorState.maxLines;
                        editorSnapshot2.minLines = editorState.minLines;
                        // stateBits is shifted left by two and bit 1 is set; for example, 0b1
                        // becomes 0b110. The snapshot is then marked dirty.
                        editorSnapshot2.stateBits = editorSnapshot2.stateBits << 2 | 2L;
                        editorSnapshot2.markDirty();
                    }
                }
                StringEntries.invalidateSemantics(editorState);
                NodeUpdates.invalidateMeasure(editorState);
                Scheduler.invalidateDraw(editorState);
                // Reports the text as handled even when it matched the current substitution.
                return Boolean.TRUE;
            }
            default: {
                boolean enabled = ((Boolean) obj).booleanValue();
                EditorState editorState2 = this.editor;
                EditorBinding editorBinding2 = editorState2.binding;
                boolean updated;
                // Without a binding there is no substitution to show or hide, so nothing is
                // invalidated and false is returned.
                if (editorBinding2 == null) {
                    updated = false;
                } else {
                    editorBinding2.showSubstitution = enabled;
                    StringEntries.invalidateSemantics(editorState2);
                    NodeUpdates.invalidateMeasure(editorState2);
                    Scheduler.invalidateDraw(editorState2);
                    updated = true;
                }
                return Boolean.valueOf(updated);
            }
        }
    }
}
