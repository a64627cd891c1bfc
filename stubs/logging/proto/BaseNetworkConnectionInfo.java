package logging.proto;

/**
 * Stand-in for Firebase datatransport CCT's abstract AutoValue class NetworkConnectionInfo
 * (com.google.android.datatransport.cct.internal, not served), the base of the first commit's
 * logging/proto/NetworkConnectionInfo; it declares nothing that file uses.
 */
public abstract class BaseNetworkConnectionInfo {
}
