package unnamed;

import kotlin.Unit;

public final class ReceiverAction implements ce1 {
    public final int kind;
    public final StompConfig host;

    /**
     * Kind 0 installs the socket plugin, and kind 1 configures that installed plugin.
     */
    public ReceiverAction(StompConfig stompConfig, int i) {
        this.kind = i;
        this.host = stompConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = n45.a;
        StompConfig config = this.host;
        switch (i) {
            case 0:
                PluginInstaller receive = (PluginInstaller) obj;
                config.getClass();
                receive.getClass();
                // The installed plugin gets a kind 1 action, which then runs the configuration
                // branch below.
                receive.install(SocketPlugins.socket, new ReceiverAction(config, 1));
                return unit;
            default:
                Scope install = (Scope) obj;
                config.getClass();
                install.getClass();
                JsonFrameConverter converter = new JsonFrameConverter(JsonDefaults.instance);
                // The JSON converter is set before the user's websocket config runs, so the user
                // config can replace it.
                install.converter = converter;
                config.websocketConfig.invoke(install);
                return unit;
        }
    }
}
