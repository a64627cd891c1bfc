/*
 * Value pair of a network type and a mobile subtype, either of which may be null. equals, hashCode
 * and toString use both fields, and two nulls count as equal.
 */
package logging.proto;

public final class NetworkConnectionInfo extends BaseNetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseNetworkConnectionInfo) {
            NetworkType type = this.networkType;
            BaseNetworkConnectionInfo other = (BaseNetworkConnectionInfo) obj;
            // Compares type first and then subtype with null-safe equals.
            if (type == null ? ((NetworkConnectionInfo) other).networkType == null : type.equals(((NetworkConnectionInfo) other).networkType)) {
                MobileSubtype subtype = this.mobileSubtype;
                if (subtype == null ? ((NetworkConnectionInfo) other).mobileSubtype == null : subtype.equals(((NetworkConnectionInfo) other).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType type = this.networkType;
        // Starts from 1000003 XOR the type hash, multiplied by 1000003; with both fields null the
        // result is 1000003 * 1000003 wrapped to an int.
        int hashCode = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype subtype = this.mobileSubtype;
        return hashCode ^ (subtype != null ? subtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
