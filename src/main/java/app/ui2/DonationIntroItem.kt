/*
 * Supplies the content of one lazy-list item: a keyed, full-width glass panel around
 * ThanksPanelContent. When showDonation is true, the panel modifier also gains the optional focus
 * requester, a remembered KeyEventHandler built from the callback, the scroll state and three
 * shared MutableStates, and focusability.
 */
package app.ui2

import androidx.compose.foundation.focusable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Compose invokes it as (LazyItemScope, Composer, changed flags). The constructor values are
 * captured and read on every run.
 */
class DonationIntroItem(
    @JvmField val showDonation: Boolean,
    @JvmField val modifier: FocusRequester?,
    @JvmField val viewModel: CoroutineScope,
    @JvmField val listState: LazyListState,
    @JvmField val onDonate: Function0<Any?>,
    @JvmField val contentModifier: FocusRequester,
    @JvmField val amountState: MutableState<Any?>,
    @JvmField val titleState: MutableState<Any?>,
    @JvmField val linkState: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lazyItem = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            var modifier: Modifier = Modifier
            val itemModifier = UiHelpers.keyedItemModifier(54, "donation-intro", modifier.fillMaxWidth(1.0f), composer)
            // Without donation, modifier stays Modifier, so the card gets no click action.
            if (showDonation) {
                // Each branch opens a replace group with its own key, so slots remembered in the
                // donation branch are not reused when it is off. The single endReplaceGroup below
                // closes whichever group was opened.
                composer.startReplaceGroup(1918668557)
                if (this.modifier != null) {
                    modifier = modifier.focusRequester(this.modifier)
                }
                val changedVm = composer.changedInstance(viewModel)
                val changedNav = composer.changed(listState)
                // All three checks run every time because `or` does not short-circuit, which keeps
                // the composer's slots in step. contentModifier and the three MutableStates are
                // not checked, so new instances of only those keep the stored handler.
                val combined = changedVm or changedNav or composer.changed(onDonate)
                val existing = composer.rememberedValue()
                val action = if (combined || existing == Composer.Empty) {
                    val donateAction = KeyEventHandler(onDonate as () -> Unit, viewModel, listState, contentModifier, amountState, titleState, linkState)
                    composer.updateRememberedValue(donateAction)
                    donateAction
                } else {
                    existing
                }
                modifier = e2.d_2.e(modifier, action as Function1<Any?, Any?>).focusable(true, null)
            } else {
                composer.startReplaceGroup(1918669066)
            }

            composer.endReplaceGroup()
            GlassComponents.GlassPanel(
                itemModifier.then(modifier),
                30f,
                null,
                g1.h_2.d(-308860047, ThanksPanelContent(showDonation), composer),
                composer,
                3120,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
