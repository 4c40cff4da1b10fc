/*
 * Contract for a socket adapter: whether it is available at all, whether it handles a given SSL
 * socket, and reading and setting the negotiated application protocols.
 */
package unnamed;

import okhttp3.Protocol;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslPlatformAdapter {
    boolean isAvailable();

    boolean isSupported(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    void setProtocols(SSLSocket socket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException;
}
