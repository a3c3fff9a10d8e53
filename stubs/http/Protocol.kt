// Stands for OkHttp's Protocol: an HTTP protocol named by its ALPN identifier.
package http

enum class Protocol(private val protocol: String) {
  HTTP_1_0("http/1.0"),
  HTTP_1_1("http/1.1"),
  HTTP_2("h2");

  override fun toString(): String = protocol
}
