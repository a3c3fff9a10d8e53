// Stands for OkHttp's BouncyCastlePlatform availability check (the real one can't start in this host): the served
// BouncyCastle JSSE provider is present.
package platform

object BouncyCastlePlatform {
  val isSupported: Boolean =
    try {
      Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, javaClass.classLoader)
      true
    } catch (e: ClassNotFoundException) {
      false
    }
}
