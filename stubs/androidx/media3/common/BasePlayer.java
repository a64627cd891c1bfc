// Stand-in for androidx.media3.common.BasePlayer (media3 is served only by Google's Maven, not
// reachable here): the abstract base of players; no members of its own are called yet.
package androidx.media3.common;

public abstract class BasePlayer implements Player {
}
