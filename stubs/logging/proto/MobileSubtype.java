package logging.proto;

/**
 * Stand-in for datatransport CCT's NetworkConnectionInfo.MobileSubtype enum (not served); the first
 * commit's NetworkConnectionInfo only stores, compares and prints it, so no constant is named.
 */
public enum MobileSubtype {
}
