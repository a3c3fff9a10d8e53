/*
 * Adapts Conscrypt sockets through the static Conscrypt API, and applies only when
 * ConscryptPlatform reports support. Before the handshake, configureTlsExtensions enables session
 * tickets and sets the ALPN list. Afterward, getSelectedProtocol reads the negotiated protocol.
 * The companion factory lets a DeferredSocketAdapter create the adapter only once a Conscrypt
 * socket is seen.
 */
package app.tls.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform

/**
 * A [SocketAdapter] for Conscrypt sockets.
 */
internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = ConscryptPlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Sockets that Conscrypt does not recognize report null instead of calling into Conscrypt.
        return if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Non-Conscrypt sockets are skipped, so neither session tickets nor ALPN are touched on
        // them.
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(
                socket, Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    companion object {
        /** The factory for Conscrypt if it is available on this platform. */
        val factory: DeferredSocketAdapter.Factory = ConscryptFactory()
    }

    /**
     * Requires both platform support and a Conscrypt socket before create is reached.
     */
    private class ConscryptFactory : DeferredSocketAdapter.Factory {
        override fun matchesSocket(socket: SSLSocket): Boolean {
            return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)
        }

        override fun create(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
    }
}
