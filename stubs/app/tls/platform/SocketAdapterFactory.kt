// Stands for OkHttp's DeferredSocketAdapter.Factory: picks the adapter for a socket once it is seen.
package app.tls.platform

import javax.net.ssl.SSLSocket

interface SocketAdapterFactory {
  interface Factory {
    fun supportsSocket(socket: SSLSocket): Boolean

    fun createAdapter(socket: SSLSocket): SocketAdapter
  }
}
