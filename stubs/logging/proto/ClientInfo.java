package logging.proto;

/**
 * Stand-in for datatransport CCT's abstract AutoValue class ClientInfo (not served); the first
 * commit's LogRequest only stores, compares and prints it.
 */
public abstract class ClientInfo {
}
