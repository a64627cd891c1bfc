/*
 * Immutable value record for one logged event: wall-clock and uptime timestamps, an optional event
 * code, an optional payload as raw bytes or as a JSON string, a timezone offset and optional
 * network info. equals, hashCode and toString all use the same seven fields, and the byte array is
 * compared, hashed and printed by content, so events built from equal arrays are equal. Any
 * nullable field counts as equal when both sides are null.
 */
package logging.proto;

import java.util.Arrays;

public final class LogEvent extends JobSlot {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final BaseNetworkConnectionInfo networkConnectionInfo;

    /**
     * The byte array is stored as given rather than copied, so changing it later changes this
     * event's equality and hash.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, BaseNetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] otherExtension;
        if (obj == this) {
            return true;
        }
        // Checks run in field order and stop at the first mismatch: time, code, uptime, extension
        // bytes, JSON, offset, then network info.
        if (obj instanceof JobSlot) {
            JobSlot jobSlot = (JobSlot) obj;
            Integer code = this.eventCode;
            if (this.eventTimeMs == ((LogEvent) jobSlot).eventTimeMs && (code != null ? code.equals(((LogEvent) jobSlot).eventCode) : ((LogEvent) jobSlot).eventCode == null)) {
                if (this.eventUptimeMs == ((LogEvent) jobSlot).eventUptimeMs) {
                    if (jobSlot instanceof LogEvent) {
                        otherExtension = ((LogEvent) jobSlot).sourceExtension;
                    } else {
                        otherExtension = ((LogEvent) jobSlot).sourceExtension;
                    }
                    // Arrays.equals compares contents and treats two null arrays as equal, unlike
                    // == on the array references.
                    if (Arrays.equals(this.sourceExtension, otherExtension)) {
                        String json = this.sourceExtensionJsonProto3;
                        String otherJson = ((LogEvent) jobSlot).sourceExtensionJsonProto3;
                        if ((json != null ? json.equals(otherJson) : otherJson == null) && this.timezoneOffsetSeconds == ((LogEvent) jobSlot).timezoneOffsetSeconds) {
                            BaseNetworkConnectionInfo info = this.networkConnectionInfo;
                            BaseNetworkConnectionInfo otherInfo = ((LogEvent) jobSlot).networkConnectionInfo;
                            // The last field decides the result directly; a null network info
                            // equals only another null one.
                            return info != null ? info.equals(otherInfo) : otherInfo == null;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        Integer code = this.eventCode;
        // Each field is folded in by XOR and then a multiply by the prime 1000003, in the same
        // order as equals, with null fields contributing 0 and int overflow wrapping silently. A
        // long is first reduced to an int as its high half XOR its low half: for eventTimeMs =
        // 4294967297 (2^32 + 1), 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        int i = (((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ (code == null ? 0 : code.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        // Arrays.hashCode hashes the array contents, which matches the content comparison in
        // equals.
        int hashCode = (((i ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int hashCode2 = (hashCode ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        int i2 = (hashCode2 ^ ((int) (offsetSeconds ^ (offsetSeconds >>> 32)))) * 1000003;
        BaseNetworkConnectionInfo info = this.networkConnectionInfo;
        // The final field is XORed in without a trailing multiply.
        return i2 ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long timeMs = this.eventTimeMs;
        String json = this.sourceExtensionJsonProto3;
        long offsetSeconds = this.timezoneOffsetSeconds;
        // Arrays.toString prints the bytes as a bracketed list rather than the array's identity.
        String text = "LogEvent{eventTimeMs=" + timeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + json + ", timezoneOffsetSeconds=" + offsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
        return text;
    }
}
