package app.ui2

import kotlinx.coroutines.CoroutineScope

/**
 * Only viewModel, listState and onDonate are change-checked below. New contentModifier,
 * amountState, titleState or linkState values alone keep the stored DonateAction.
 */
class DonationIntroItem(
    @JvmField val showDonation: Boolean,
    @JvmField val modifier: r1.u_2?,
    @JvmField val viewModel: CoroutineScope,
    @JvmField val listState: y.u_2,
    @JvmField val onDonate: Function0<Any?>,
    @JvmField val contentModifier: r1.u_2,
    @JvmField val amountState: v0.u0_2,
    @JvmField val titleState: v0.u0_2,
    @JvmField val linkState: v0.u0_2
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lazyItem = p1 as y.b_2
        val composer = p2 as v0.e0_2
        val flags = p3 as Int
        // The whole body, card included, runs only when P returns true. Otherwise S is called and
        // nothing else is emitted.
        if (composer.P(flags and 1, (flags and 0x11) != 16)) {
            var modifier: m1.q_2 = m1.n_2.a
            val itemModifier = UiHelpers.keyedItemModifier(54, "donation-intro", w.z1_2.d(modifier, 1.0f), composer)
            // Without donation, modifier stays m1.n_2.a, so the card gets no click action.
            if (showDonation) {
                composer.Y(1918668557)
                if (this.modifier != null) {
                    modifier = r1.d_2.j(modifier, this.modifier)
                }
                val changedVm = composer.h(viewModel)
                val changedNav = composer.f(listState)
                // `or` always evaluates every check. With `||`, the later checks would be skipped
                // once one returns true.
                val combined = changedVm or changedNav or composer.f(onDonate)
                val existing = composer.M()
                val action = if (combined || existing == v0.k_2.a) {
                    val donateAction = DonateAction(onDonate, viewModel, listState, contentModifier, amountState, titleState, linkState)
                    composer.j0(donateAction)
                    donateAction
                } else {
                    existing
                }
                modifier = q.n_2.n(e2.d_2.e(modifier, action as Function1<Any?, Any?>), true, null)
            } else {
                composer.Y(1918669066)
            }

            // Runs after either branch, so any new branch needs its own Y call before this point.
            composer.p(false)
            ColorTokens.card(
                itemModifier.d(modifier),
                30,
                null,
                g1.h_2.d(-308860047, PublicationTitleContent(showDonation), composer),
                composer,
                3120,
                4
            )
        } else {
            composer.S()
        }
        return Unit
    }
}
