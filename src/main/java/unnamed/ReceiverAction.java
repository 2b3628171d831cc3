/*
 * Two-step configuration of the realtime client's HTTP client. Kind 0 configures the
 * HttpClientConfig by installing SocketPlugins.socket with a kind-1 action as that plugin's
 * configuration block. Kind 1, like any kind other than 0, configures WebSockets. host is the
 * realtime Config that both steps read.
 */
package unnamed;

import kotlin.Unit;

public final class ReceiverAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final io.github.jan.supabase.realtime.Realtime.Config host;

    public ReceiverAction(io.github.jan.supabase.realtime.Realtime.Config stompConfig, int i) {
        this.kind = i;
        this.host = stompConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = n45.a;
        io.github.jan.supabase.realtime.Realtime.Config config = this.host;
        switch (i) {
            case 0:
                io.ktor.client.HttpClientConfig receive = (io.ktor.client.HttpClientConfig) obj;
                config.getClass();
                receive.getClass();
                receive.install(SocketPlugins.socket, new ReceiverAction(config, 1));
                return unit;
            default:
                io.ktor.client.plugins.websocket.WebSockets.Config install = (io.ktor.client.plugins.websocket.WebSockets.Config) obj;
                config.getClass();
                install.getClass();
                // Sets the kotlinx converter over JsonDefaults.instance first and then runs the
                // user's websocketConfig, so the user's block runs last and can replace the
                // converter.
                io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter converter = new io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter(JsonDefaults.instance);
                install.setContentConverter(converter);
                config.getWebsocketConfig().invoke(install);
                return unit;
        }
    }
}
