// Stands for OkHttp's ConscryptPlatform availability check: the served Conscrypt with its native library loads.
package platform

import org.conscrypt.Conscrypt

object ConscryptPlatform {
  val available: Boolean
    get() = isSupported()

  fun isSupported(): Boolean =
    try {
      Conscrypt.isAvailable()
    } catch (e: Throwable) {
      false
    }
}
