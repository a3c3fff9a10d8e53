package app.tls.platform

import platform.BouncyCastlePlatform
import platform.Platform
import http.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/**
 * A [SocketAdapter] for BouncyCastle JSSE sockets.
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {
    /**
     * This adapter is usable only when the BouncyCastle provider is available.
     */
    override fun isSupported(): Boolean = BouncyCastlePlatform.available

    override fun supportsSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The socket must be a BCSSLSocket, because any other socket type fails this cast.
        val protocol = (socket as BCSSLSocket).applicationProtocol
        // An empty ALPN result is treated the same as none and returns null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not BouncyCastle sockets are left unconfigured, and no error is raised.
        if (supportsSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            // The parameters are read, the ALPN list is replaced, and they are written back so the
            // change takes effect.
            val sslParameters = bcSocket.parameters
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            bcSocket.parameters = sslParameters
        }
    }

    companion object {
        /** The factory for the BouncyCastle if it is available on this platform. */
        val factory: SocketAdapterFactory.Factory = BouncyCastleFactory()
    }

    private class BouncyCastleFactory : SocketAdapterFactory.Factory {
        /**
         * The factory checks availability as well as the socket type, and each call creates a new
         * adapter.
         */
        override fun supportsSocket(socket: SSLSocket): Boolean {
            return BouncyCastlePlatform.available && socket is BCSSLSocket
        }

        override fun createAdapter(socket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
    }
}
