package app.tls.platform

import platform.ConscryptPlatform
import platform.Platform
import http.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 * A [SocketAdapter] for Conscrypt sockets.
 */
internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = ConscryptPlatform.available

    override fun supportsSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Non-Conscrypt sockets report no protocol instead of throwing.
        return if (supportsSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Other socket types are left untouched, and no error is raised.
        if (supportsSocket(socket)) {
            // Session tickets are enabled at the same point the ALPN list is set.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(
                socket, Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    companion object {
        /** The factory for Conscrypt if it is available on this platform. */
        val factory: SocketAdapterFactory.Factory = ConscryptFactory()
    }

    private class ConscryptFactory : SocketAdapterFactory.Factory {
        override fun supportsSocket(socket: SSLSocket): Boolean {
            // This checks ConscryptPlatform.isSupported(), while the adapter's isSupported()
            // checks ConscryptPlatform.available.
            return ConscryptPlatform.isSupported() && Conscrypt.isConscrypt(socket)
        }

        override fun createAdapter(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
    }
}
