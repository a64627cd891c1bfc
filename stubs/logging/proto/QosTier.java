package logging.proto;

/**
 * Stand-in for datatransport CCT's QosTier enum (not served): only DEFAULT, the one constant the
 * first commit's LogRequest names.
 */
public enum QosTier {
    DEFAULT
}
