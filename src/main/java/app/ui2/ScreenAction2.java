/*
 * Submit handler for a post editor. On invoke it passes its captured editor state, two snapshot
 * lists and many MutableStates to UiHelpers.validateAndSubmitPost. It also passes a freshly built
 * DraftPublisher over an overlapping set of those values. The constructor just stores its 27
 * arguments, and nothing is read or changed in this class. All validation and any state updates
 * therefore happen in the helper or in the DraftPublisher, acting on states shared with the
 * composables that created them.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ScreenAction2 implements Function0 {
    public final MutableState scrollState;
    /**
     * Editor state shared by both the helper call and the DraftPublisher.
     */
    public final RichTextEditorState viewModel;
    /**
     * columns and rows are plain ints copied at construction, so later changes at the call site
     * are not seen by this instance.
     */
    public final int columns;
    public final int rows;
    /**
     * These snapshot lists are passed by reference, so the helper and the DraftPublisher see and
     * can change the same lists the UI reads.
     */
    public final SnapshotStateList paddingStart;
    public final SnapshotStateList paddingEnd;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableIntState modeState;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState leftState;
    public final MutableState rightState;
    public final MutableState topState;
    public final MutableState bottomState;
    public final MutableState startState;
    /**
     * endState is the one stored state that only the DraftPublisher receives; it is left out of
     * the helper's own arguments.
     */
    public final MutableState endState;
    public final MutableState iconState;
    public final MutableIntState flagState;
    public final MutableState labelState;
    public final MutableState trackState;
    public final MutableState sliderState;
    public final MutableState volumeState;
    /**
     * progressState, speedState and positionState go only to the helper and are not given to the
     * DraftPublisher.
     */
    public final MutableState progressState;
    public final MutableState speedState;
    public final MutableState positionState;
    /**
     * This coroutine scope is handed only to validateAndSubmitPost, never to the DraftPublisher.
     */
    public final CoroutineScope settingsHolder;

    public ScreenAction2(MutableState scrollState, RichTextEditorState viewModel, int columns, int rows, SnapshotStateList paddingStart, SnapshotStateList paddingEnd, MutableState widthState, MutableState heightState, MutableIntState modeState, MutableState titleState, MutableState subtitleState, MutableState leftState, MutableState rightState, MutableState topState, MutableState bottomState, MutableState startState, MutableState endState, MutableState iconState, MutableIntState flagState, MutableState labelState, MutableState trackState, MutableState sliderState, MutableState volumeState, MutableState progressState, MutableState speedState, MutableState positionState, CoroutineScope settingsHolder) {
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.columns = columns;
        this.rows = rows;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.widthState = widthState;
        this.heightState = heightState;
        this.modeState = modeState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.leftState = leftState;
        this.rightState = rightState;
        this.topState = topState;
        this.bottomState = bottomState;
        this.startState = startState;
        this.endState = endState;
        this.iconState = iconState;
        this.flagState = flagState;
        this.labelState = labelState;
        this.trackState = trackState;
        this.sliderState = sliderState;
        this.volumeState = volumeState;
        this.progressState = progressState;
        this.speedState = speedState;
        this.positionState = positionState;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Object invoke() {
        // The helper's parameter order differs from the field order, so any reordering must be
        // checked against its signature argument by argument. A new DraftPublisher is built on
        // each invoke with 0 as its last argument, and it captures the current state objects, not
        // their values.
        UiHelpers.validateAndSubmitPost(this.paddingStart, this.paddingEnd, this.viewModel, this.progressState, this.subtitleState, this.rightState, this.topState, this.bottomState, this.startState, this.iconState, this.flagState, this.labelState, this.trackState, this.leftState, this.speedState, this.scrollState, this.positionState, this.columns, this.heightState, this.modeState, this.widthState, this.settingsHolder, this.titleState, this.rows, this.sliderState, this.volumeState, new DraftPublisher(this.scrollState, this.viewModel, this.columns, this.rows, this.paddingStart, this.paddingEnd, this.widthState, this.heightState, this.modeState, this.titleState, this.subtitleState, this.leftState, this.rightState, this.topState, this.bottomState, this.startState, this.endState, this.iconState, this.flagState, this.labelState, this.trackState, this.sliderState, this.volumeState, 0));
        return Unit.INSTANCE;
    }
}
