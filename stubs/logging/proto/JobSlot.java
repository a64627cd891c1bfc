package logging.proto;

/**
 * Stand-in, under the invented name the first commit's logging/proto/LogEvent extends, for
 * datatransport CCT's abstract AutoValue class LogEvent (not served); it declares nothing LogEvent uses.
 */
public abstract class JobSlot {
}
