// Stand-in for media3's AnalyticsListener.EventTime under its scrambled name j4.d_2 (media3 is served
// only by Google's Maven, not reachable here): the event time that BookDownloader kind 1 hands on,
// with no member that built files read.
package j4

class d_2
