// Stands for OkHttp's BouncyCastlePlatform availability check: the served BouncyCastle JSSE provider is present.
package platform

object BouncyCastlePlatform {
  val available: Boolean =
    try {
      Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, javaClass.classLoader)
      true
    } catch (e: ClassNotFoundException) {
      false
    }
}
