// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

public final class Bukkit {

    private static Server server = null;

    // The first call starts the one server of this JVM.
    public static Server getServer() {
        // Bukkit itself only returns the server that was set.
        if ( server == null ) {
            server = new Server();
            server.start();
        }
        return server;
    }
}
