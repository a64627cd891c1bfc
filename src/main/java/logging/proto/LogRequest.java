/*
 * Immutable value record for a batch log request: request timestamps, client info, an optional
 * numeric and named log source, and the list of LogEvent entries. No quality-of-service tier is
 * stored; hashCode and toString always use QosTier.DEFAULT. equals and hashCode cover the same
 * fields, so equal requests hash alike.
 */
package logging.proto;

import java.util.ArrayList;

public final class LogRequest extends BaseLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    /**
     * The events list is kept by reference, not copied.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof BaseLogRequest) {
                Integer source = this.logSource;
                // clientInfo is dereferenced without a null check here and in hashCode, so it must
                // be non-null; logSource may be null.
                if (this.requestTimeMs == ((LogRequest) ((BaseLogRequest) obj)).requestTimeMs && this.requestUptimeMs == ((LogRequest) ((BaseLogRequest) obj)).requestUptimeMs && this.clientInfo.equals(((LogRequest) ((BaseLogRequest) obj)).clientInfo) && (source != null ? source.equals(((LogRequest) ((BaseLogRequest) obj)).logSource) : ((LogRequest) ((BaseLogRequest) obj)).logSource == null)) {
                    String name = this.logSourceName;
                    String otherName = ((LogRequest) ((BaseLogRequest) obj)).logSourceName;
                    // List equality compares events pairwise and in order using LogEvent.equals,
                    // so the same events in another order make two requests unequal. logEvents is
                    // dereferenced directly and must be non-null.
                    if ((name != null ? name.equals(otherName) : otherName == null) && this.logEvents.equals(((LogRequest) ((BaseLogRequest) obj)).logEvents)) {
                        QosTier qosTier = QosTier.DEFAULT;
                        if (qosTier.equals(qosTier)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Uses the same XOR-then-multiply-by-1000003 scheme as LogEvent, with each long reduced to
        // an int as its high half XOR its low half and null fields contributing 0.
        int hashCode = (((((((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003) ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        String name = this.logSourceName;
        // The list hash is built from each event's hashCode in order, and the constant tier's hash
        // is mixed in last, so it shifts every request's hash by the same XOR.
        return (((hashCode ^ (name != null ? name.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003 ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        String name = this.logSourceName;
        QosTier qosTier = QosTier.DEFAULT;
        String text = "LogRequest{requestTimeMs=" + timeMs + ", requestUptimeMs=" + uptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + name + ", logEvents=" + this.logEvents + ", qosTier=" + qosTier + "}";
        return text;
    }
}
