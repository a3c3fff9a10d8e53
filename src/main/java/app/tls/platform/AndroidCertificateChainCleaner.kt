/*
 * Turns a server's certificate chain into the chain that the platform trust manager accepts for a
 * hostname, using Android's X509TrustManagerExtensions, and reports any rejection as
 * SSLPeerUnverifiedException.
 */
package app.tls.platform

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

class AndroidCertificateChainCleaner
internal constructor(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {
    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            // The extensions verify with auth type "RSA" against the hostname and return the
            // ordered chain they used for verification, not the input list.
            return extensions.checkServerTrusted((chain as List<X509Certificate>).toTypedArray(),
                "RSA", hostname)
        } catch (ce: CertificateException) {
            // The CertificateException becomes an SSLPeerUnverifiedException with the same message
            // and is kept as the cause.
            val ex = SSLPeerUnverifiedException(ce.message)
            ex.initCause(ce)
            throw ex
        }
    }

    // Equality and hashCode both rest on the identity of the trust manager, so cleaners over one
    // instance compare equal.
    override fun equals(other: Any?) = other is AndroidCertificateChainCleaner &&
        other.trustManager === trustManager

    override fun hashCode() = System.identityHashCode(trustManager)
}
