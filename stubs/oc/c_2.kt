package oc

import kotlinx.coroutines.channels.Channel

/**
 * Shim under R8's scrambled name for `kotlinx.coroutines.channels.Channel`, as a Java caller holds
 * it: it carries the real channel, and `l(element)` hands on to `trySend(element)` (JVM name
 * `trySend-JP2dKIU`, which Java can't call). The boxed `ChannelResult` is returned.
 */
class c_2(@JvmField val channel: Channel<Any?>) {
    fun l(element: Any?): Any = channel.trySend(element)
}
