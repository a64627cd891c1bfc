package logging.proto;

/**
 * Stand-in for datatransport CCT's abstract AutoValue class LogRequest (not served), the base of
 * the first commit's logging/proto/LogRequest; it declares nothing that file uses.
 */
public abstract class BaseLogRequest {
}
