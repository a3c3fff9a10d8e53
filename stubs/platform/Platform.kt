// Stands for OkHttp's Platform: the Android check and the ALPN names sent for a protocol list.
package platform

import http.Protocol

object Platform {
  val isAndroid: Boolean
    get() = "Dalvik" == System.getProperty("java.vm.name")

  /** HTTP/1.0 has no ALPN name, so it is left out. */
  fun alpnProtocolNames(protocols: List<Protocol>): List<String> =
    protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
}
