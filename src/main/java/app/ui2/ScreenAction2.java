package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Validates the post and submits it, passing a DraftPublisher built from the same states.
 */
public final class ScreenAction2 implements Function0 {
    public final v0.u0_2 scrollState;
    public final RichTextEditorState viewModel;
    public final int columns;
    public final int rows;
    public final k1.t paddingStart;
    public final k1.t paddingEnd;
    public final v0.u0_2 widthState;
    public final v0.u0_2 heightState;
    public final v0.b1_2 modeState;
    public final v0.u0_2 titleState;
    public final v0.u0_2 subtitleState;
    public final v0.u0_2 leftState;
    public final v0.u0_2 rightState;
    public final v0.u0_2 topState;
    public final v0.u0_2 bottomState;
    public final v0.u0_2 startState;
    public final v0.u0_2 endState;
    public final v0.u0_2 iconState;
    public final v0.b1_2 flagState;
    public final v0.u0_2 labelState;
    public final v0.u0_2 trackState;
    public final v0.u0_2 sliderState;
    public final v0.u0_2 volumeState;
    public final v0.u0_2 progressState;
    public final v0.u0_2 speedState;
    public final v0.u0_2 positionState;
    public final CoroutineScope settingsHolder;

    public ScreenAction2(v0.u0_2 scrollState, RichTextEditorState viewModel, int columns, int rows, k1.t paddingStart, k1.t paddingEnd, v0.u0_2 widthState, v0.u0_2 heightState, v0.b1_2 modeState, v0.u0_2 titleState, v0.u0_2 subtitleState, v0.u0_2 leftState, v0.u0_2 rightState, v0.u0_2 topState, v0.u0_2 bottomState, v0.u0_2 startState, v0.u0_2 endState, v0.u0_2 iconState, v0.b1_2 flagState, v0.u0_2 labelState, v0.u0_2 trackState, v0.u0_2 sliderState, v0.u0_2 volumeState, v0.u0_2 progressState, v0.u0_2 speedState, v0.u0_2 positionState, CoroutineScope settingsHolder) {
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
        // Argument order differs from field order; match by name when editing. endState reaches
        // only DraftPublisher, while progressState, speedState, positionState and settingsHolder
        // go only to validateAndSubmitPost. A new DraftPublisher is built on every invoke.
        CatalogScreen.validateAndSubmitPost(this.paddingStart, this.paddingEnd, this.viewModel, this.progressState, this.subtitleState, this.rightState, this.topState, this.bottomState, this.startState, this.iconState, this.flagState, this.labelState, this.trackState, this.leftState, this.speedState, this.scrollState, this.positionState, this.columns, this.heightState, this.modeState, this.widthState, this.settingsHolder, this.titleState, this.rows, this.sliderState, this.volumeState, new DraftPublisher(this.scrollState, this.viewModel, this.columns, this.rows, this.paddingStart, this.paddingEnd, this.widthState, this.heightState, this.modeState, this.titleState, this.subtitleState, this.leftState, this.rightState, this.topState, this.bottomState, this.startState, this.endState, this.iconState, this.flagState, this.labelState, this.trackState, this.sliderState, this.volumeState, 0), 134217728);
        return Unit.INSTANCE;
    }
}
