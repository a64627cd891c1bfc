package app.ui2

import androidx.compose.runtime.MutableIntState

/**
 * The clicks of ShopTabContent's chips and buttons on its shared int [state], [kind] being the
 * click's id there: each chip selects the value it is drawn selected at (kinds 3, 4: the gifts and
 * the catalog, 0 and 1; kinds 5 to 9: the shop's offers, shop, inventory, nickname options and
 * owned nicknames, 0 to 4; kind 0: the single filter chip, 0); the panel's closing button (kind 2)
 * and the empty drafts' button (kind 12, back to the editor tab) set 0.
 */
class StateClickAction(val state: MutableIntState, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.intValue = when (kind) {
            4, 6 -> 1
            7 -> 2
            8 -> 3
            9 -> 4
            else -> 0
        }
    }
}
