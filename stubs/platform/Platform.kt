// Stands for OkHttp's Platform (the real one can't start in this host): the Android check and the ALPN names sent for a protocol list.
package platform

import okhttp3.Protocol

object Platform {
  val isAndroid: Boolean
    get() = "Dalvik" == System.getProperty("java.vm.name")

  /** HTTP/1.0 has no ALPN name, so it is left out. */
  fun alpnProtocolNames(protocols: List<Protocol>): List<String> =
    protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
}
