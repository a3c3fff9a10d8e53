// Stands for OkHttp's CertificateChainCleaner: turns a server's chain into the verified chain to a trusted root.
package tls

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException

abstract class CertificateChainCleaner {
  @Throws(SSLPeerUnverifiedException::class)
  abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>
}
