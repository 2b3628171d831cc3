/*
 * Holds a websocket config function, a heartbeat interval and a reconnect delay. equals and
 * hashCode cover these three fields. toString also prints fixed values for the other options, and
 * Durations.format renders the two long values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StompConfig extends IoUtils {
    public Function1 websocketConfig;
    public long heartbeatInterval;
    public long reconnectDelay;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StompConfig) {
            StompConfig stompConfig = (StompConfig) obj;
            // websocketConfig is compared with its own equals before the two long values are
            // compared.
            if (this.websocketConfig.equals(stompConfig.websocketConfig)) {
                long heartbeat = this.heartbeatInterval;
                long otherHeartbeat = stompConfig.heartbeatInterval;
                int flags = Durations.flags;
                if (heartbeat == otherHeartbeat && this.reconnectDelay == stompConfig.reconnectDelay) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 × 31. The later boolean terms are the constant true, so they add the same
        // amount to every instance's hash.
        int hashCode = this.websocketConfig.hashCode() * 961;
        long heartbeat = this.heartbeatInterval;
        int flags = Durations.flags;
        int combined = HtmlBuilder.mixBooleanHash(HtmlBuilder.mixBooleanHash(HtmlBuilder.mixLongHash(HtmlBuilder.mixLongHash(hashCode, 31, heartbeat), 31, this.reconnectDelay), 31, true), 961, true);
        return Boolean.hashCode(true) + combined;
    }

    @Override
    public final String toString() {
        // Only websocketConfig and the two durations vary; the other listed options are fixed
        // text.
        return "Config(websocketConfig=" + this.websocketConfig + ", secure=null, heartbeatInterval=" + Durations.format(this.heartbeatInterval) + ", reconnectDelay=" + Durations.format(this.reconnectDelay) + ", disconnectOnSessionLoss=true, connectOnSubscribe=true, websocketFactory=null, disconnectOnNoSubscriptions=true)";
    }
}
