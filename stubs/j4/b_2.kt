// Stand-in for media3's AnalyticsListener under its scrambled name j4.b_2 (media3 is served only by
// Google's Maven, not reachable here): the one callback BookDownloader kind 1 hands on, an event time
// and a long (which of the listener's callbacks of that shape R8's letter doesn't tell); it does nothing
// unless overridden, as the listener's callbacks do.
package j4

interface b_2 {
    fun d(eventTime: d_2, value: Long) {}
}
