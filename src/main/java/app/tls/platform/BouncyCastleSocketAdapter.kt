/*
 * Adapts BouncyCastle JSSE sockets, recognized by type BCSSLSocket, and applies only when
 * BouncyCastlePlatform reports support. configureTlsExtensions writes the ALPN names into the
 * socket's parameters before the handshake, and getSelectedProtocol reads the outcome afterward.
 * The companion factory lets a DeferredSocketAdapter build the adapter only once a matching socket
 * appears.
 */
package app.tls.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform

/**
 * A [SocketAdapter] for BouncyCastle JSSE sockets.
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = (socket as BCSSLSocket).applicationProtocol
        // An empty or absent protocol both mean nothing was negotiated, so both become null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of any other type are left unchanged rather than failing.
        if (matchesSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val sslParameters = bcSocket.parameters
            // Protocol objects become their ALPN names here, for example HTTP/2 and HTTP/1.1 as
            // "h2" and "http/1.1".
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            bcSocket.parameters = sslParameters
        }
    }

    companion object {
        /** The factory for the BouncyCastle if it is available on this platform. */
        val factory: DeferredSocketAdapter.Factory = BouncyCastleFactory()
    }

    /**
     * Matches a socket only when BouncyCastle is supported and the socket is a BCSSLSocket, so
     * create is meant to be reached only for such sockets.
     */
    private class BouncyCastleFactory : DeferredSocketAdapter.Factory {
        override fun matchesSocket(socket: SSLSocket): Boolean {
            return BouncyCastlePlatform.isSupported && socket is BCSSLSocket
        }

        override fun create(socket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
    }
}
