/*
 * Drives the Conscrypt and BouncyCastle socket adapters through real TLS handshakes over a
 * loopback socket. keys() loads the bundled PKCS12 store, trusting() builds a one-entry trust
 * store from it, and context() combines both into an SSLContext for one provider.
 * assertNegotiatesH2 uses that context for both a client and a server thread and checks what each
 * side selected. The last test checks that each adapter's factory claims only its own provider's
 * sockets, and that configuring a foreign socket changes nothing readable.
 */
package app.tls.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Function;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import okhttp3.Protocol;
import okhttp3.internal.platform.android.SocketAdapter;
import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.conscrypt.Conscrypt;
import org.junit.Test;

public class SocketAdaptersTest {
    /**
     * Unlocks both the store file and its private keys in context(); package-private so the
     * certificate cleaner test can load the same store.
     */
    static final char[] PASSWORD = "secret".toCharArray();
    /**
     * HTTP_1_0 is listed, but the advertised list checked below holds only h2 and http/1.1, so the
     * adapter must drop it and keep the remaining order.
     */
    private static final List<Protocol> PROTOCOLS = Arrays.asList(Protocol.HTTP_1_0, Protocol.HTTP_2, Protocol.HTTP_1_1);

    /** certs.p12 holds two self-signed EC keys, "server" and "other". */
    static KeyStore keys() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        // getResourceAsStream resolves relative to this class's package, so certs.p12 must sit
        // beside it on the test classpath; try-with-resources closes the stream after load.
        try (InputStream in = SocketAdaptersTest.class.getResourceAsStream("certs.p12")) {
            keys.load(in, PASSWORD);
        }
        return keys;
    }

    static KeyStore trusting(String alias) throws Exception {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        // load(null, null) initializes an empty store; setCertificateEntry throws
        // KeyStoreException on a store that was never loaded.
        trusted.load(null, null);
        trusted.setCertificateEntry(alias, keys().getCertificate(alias));
        return trusted;
    }

    private static SSLContext context(Provider provider) throws Exception {
        KeyStore keys = keys();
        // Removing "other" leaves one key entry, so the key manager can present only the "server"
        // key, which matches the trust store built by trusting("server").
        keys.deleteEntry("other");
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("PKIX", provider);
        keyManagers.init(keys, PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", provider);
        trust.init(trusting("server"));
        SSLContext context = SSLContext.getInstance("TLS", provider);
        // Client and server share this context, so each side presents "server" and trusts exactly
        // that certificate.
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), new SecureRandom());
        return context;
    }

    /**
     * Connects a client and a server of one provider, both configured by the adapter: the client offers PROTOCOLS,
     * the server accepts h2 only. (The JDK's own TLS is no peer here: Robolectric may have put Conscrypt first.)
     */
    private static void assertNegotiatesH2(Provider provider, SocketAdapter adapter, Function<SSLSocket, String[]> alpnOf)
            throws Exception {
        SSLContext context = context(provider);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Port 0 binds any free port; the client reads the chosen one back through getLocalPort.
        try (SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0)) {
            // Bounds accept so that a client that never connects fails the test instead of hanging
            // it.
            server.setSoTimeout(10_000);
            Future<String> serverSelected = executor.submit(() -> {
                try (SSLSocket socket = (SSLSocket) server.accept()) {
                    adapter.configureTlsExtensions(socket, null, Collections.singletonList(Protocol.HTTP_2));
                    socket.startHandshake();
                    // The read returns only when the client closes its end, so the server keeps
                    // the connection open until the client has read its selected protocol.
                    socket.getInputStream().read();
                    return adapter.getSelectedProtocol(socket);
                }
            });
            String selected;
            try (SSLSocket client = (SSLSocket) context.getSocketFactory().createSocket("localhost", server.getLocalPort())) {
                client.setSoTimeout(10_000);
                // The adapter must recognize its own provider's socket before it configures it.
                assertTrue(adapter.matchesSocket(client));
                adapter.configureTlsExtensions(client, "localhost", PROTOCOLS);
                // alpnOf reads the list back through the provider's own API, so this check does
                // not rely on the adapter's getter.
                assertArrayEquals(new String[] {"h2", "http/1.1"}, alpnOf.apply(client));
                client.startHandshake();
                selected = adapter.getSelectedProtocol(client);
            }
            assertEquals("h2", selected);
            // Future.get rethrows a failure of the server task as ExecutionException, so a
            // server-side error also fails the test.
            assertEquals("h2", serverSelected.get());
        } finally {
            // shutdownNow interrupts the server task if the test failed before that task finished.
            executor.shutdownNow();
        }
    }

    @Test
    public void conscryptAdapterSetsAlpnAndReadsTheSelectedProtocol() throws Exception {
        ConscryptSocketAdapter adapter = new ConscryptSocketAdapter();
        assertTrue(adapter.isSupported());
        assertNegotiatesH2(Conscrypt.newProvider(), adapter, Conscrypt::getApplicationProtocols);
    }

    @Test
    public void bouncyCastleAdapterSetsAlpnAndReadsTheSelectedProtocol() throws Exception {
        BouncyCastleSocketAdapter adapter = new BouncyCastleSocketAdapter();
        assertTrue(adapter.isSupported());
        assertNegotiatesH2(new BouncyCastleJsseProvider(new BouncyCastleProvider()), adapter,
                socket -> ((BCSSLSocket) socket).getParameters().getApplicationProtocols());
    }

    @Test
    public void eachAdapterLeavesTheOtherProvidersSocketsAlone() throws Exception {
        // The no-argument createSocket yields an unconnected socket, so configuring and matching
        // need no peer.
        SSLSocket conscrypt = (SSLSocket) context(Conscrypt.newProvider()).getSocketFactory().createSocket();
        SSLSocket bouncyCastle = (SSLSocket) context(new BouncyCastleJsseProvider(new BouncyCastleProvider())).getSocketFactory().createSocket();

        ConscryptSocketAdapter conscryptAdapter = new ConscryptSocketAdapter();
        conscryptAdapter.configureTlsExtensions(bouncyCastle, "localhost", PROTOCOLS);
        // The Conscrypt adapter is expected to return null for a socket it does not handle rather
        // than throw.
        assertNull(conscryptAdapter.getSelectedProtocol(bouncyCastle));
        assertTrue(ConscryptSocketAdapter.Companion.getFactory().matchesSocket(conscrypt));
        assertFalse(ConscryptSocketAdapter.Companion.getFactory().matchesSocket(bouncyCastle));

        new BouncyCastleSocketAdapter().configureTlsExtensions(conscrypt, "localhost", PROTOCOLS);
        // An empty ALPN list shows that the BouncyCastle adapter left the Conscrypt socket
        // untouched.
        assertEquals(0, Conscrypt.getApplicationProtocols(conscrypt).length);
        assertTrue(BouncyCastleSocketAdapter.Companion.getFactory().matchesSocket(bouncyCastle));
        assertFalse(BouncyCastleSocketAdapter.Companion.getFactory().matchesSocket(conscrypt));
    }
}
