/*
 * Adapts the platform TLS sockets through android.net.ssl.SSLSockets and SSLSocket's ALPN
 * accessors. It applies only on Android Q and later, to sockets that SSLSockets recognizes.
 * configureTlsExtensions turns on session tickets and sets the ALPN list before the handshake, and
 * getSelectedProtocol reads the negotiated protocol afterward.
 */
package app.tls.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import platform.Platform

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        return Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol

        // An empty or absent protocol both mean nothing was negotiated, so both become null.
        return if (protocol == null || protocol == "") null else protocol
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)

            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Android reports bad arguments as IllegalArgumentException; rethrowing it as
            // IOException lets callers handle it as a connection failure.
            throw IOException("Android internal error", e)
        }
    }
}
