/*
 * Checks that AndroidCertificateChainCleaner, built over a Conscrypt PKIX trust manager that
 * trusts only the "server" certificate, returns a trusted one-certificate chain unchanged. It also
 * checks that a chain holding only "other" is rejected as SSLPeerUnverifiedException, with the
 * trust manager's CertificateException as its cause.
 */
package app.tls.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.http.X509TrustManagerExtensions;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import org.conscrypt.Conscrypt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidCertificateChainCleanerTest {
    @Test
    public void keepsATrustedChainAndRefusesAnUntrustedOne() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX", Conscrypt.newProvider());
        // The trust store holds only the "server" entry, so "other" has no anchor to chain to.
        factory.init(SocketAdaptersTest.trusting("server"));
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        AndroidCertificateChainCleaner cleaner =
                new AndroidCertificateChainCleaner(trustManager, new X509TrustManagerExtensions(trustManager));
        KeyStore keys = SocketAdaptersTest.keys();

        List<Certificate> trusted = Collections.singletonList(keys.getCertificate("server"));
        // List equality compares element by element, so the cleaned chain must hold the same
        // certificate at the same position.
        assertEquals(trusted, cleaner.clean(trusted, "server"));

        SSLPeerUnverifiedException refused = assertThrows(SSLPeerUnverifiedException.class,
                () -> cleaner.clean(Collections.singletonList(keys.getCertificate("other")), "other"));
        assertTrue(refused.getCause() instanceof CertificateException);
    }
}
