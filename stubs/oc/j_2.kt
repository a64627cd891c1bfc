package oc

import kotlinx.coroutines.channels.Channel

/**
 * Shim under R8's scrambled name for `kotlinx.coroutines.channels.ChannelKt` (the `Channel(...)`
 * factory), for a Java caller. `a(capacity, mask, marker)` is `Channel$default` with R8's pruned
 * arguments: bit 1 of the mask defaults the capacity (RENDEZVOUS); the overflow and
 * onUndeliveredElement arguments were dropped, so they take their defaults. The channel comes back
 * wrapped in the [c_2] shim, which the caller keeps.
 */
object j_2 {
    @JvmStatic
    fun a(capacity: Int, mask: Int, marker: Any?): c_2 =
        c_2(Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity))
}
