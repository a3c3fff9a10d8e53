// Stands for OkHttp's SocketAdapter: the contract each TLS adapter in app.tls.platform fulfils.
package app.tls.platform

import http.Protocol
import javax.net.ssl.SSLSocket

interface SocketAdapter {
  fun isSupported(): Boolean

  fun supportsSocket(sslSocket: SSLSocket): Boolean

  fun getSelectedProtocol(socket: SSLSocket): String?

  fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
