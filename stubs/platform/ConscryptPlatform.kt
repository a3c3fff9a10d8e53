// Stands for OkHttp's ConscryptPlatform availability check (the real one can't start in this host): the served
// Conscrypt with its native library loads.
package platform

import org.conscrypt.Conscrypt

object ConscryptPlatform {
  val isSupported: Boolean
    get() =
      try {
        Conscrypt.isAvailable()
      } catch (e: Throwable) {
        false
      }
}
