// Stand-in for the test network between a device and the app's servers: the port the host's proxy setting names,
// in front of the backend stand-in's HTTP server. A plain HTTP request goes on to that server as it came. An https
// request's CONNECT to one of the stand-in's own hosts is accepted and its TLS ended here, with a certificate for that
// host signed by a certificate authority made once per JVM (the one the host is told to trust, as a test device trusts
// its network's user CA); the request inside goes on to the same HTTP server. A CONNECT to any other host is refused
// (502), as those servers are not stood in for.
package com.lanretix.standin.backend;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

final class TlsFront {

    private static final String STORE_PASSWORD = "standin";

    private final ServerSocket front;
    private final InetSocketAddress server;
    private final ExecutorService executor;
    private final Set<String> hosts;
    /** One per JVM: a host's TLS trust is set once, and it must hold for each stand-in started after. */
    private static final HeldCertificate AUTHORITY = new HeldCertificate.Builder()
            .commonName("backend stand-in test network CA")
            .certificateAuthority(0)
            .build();
    private final Map<String, SSLContext> contexts = new ConcurrentHashMap<>();
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    private TlsFront(ServerSocket front, InetSocketAddress server, ExecutorService executor, Set<String> hosts) {
        this.front = front;
        this.server = server;
        this.executor = executor;
        this.hosts = hosts;
    }

    /** Listens on loopback at this port (0: a free one) for the HTTP server at {@code server}. */
    static TlsFront start(int port, InetSocketAddress server, ExecutorService executor, Set<String> hosts) throws IOException {
        ServerSocket socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        TlsFront front = new TlsFront(socket, server, executor, hosts);
        executor.execute(front::accept);
        return front;
    }

    int port() {
        return front.getLocalPort();
    }

    /**
     * The system properties that make a JVM trust this front's certificate authority besides the host's own ones: a
     * trust store file (PKCS12) holding them all.
     */
    Map<String, String> trustProperties() throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            TrustManagerFactory host = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            host.init((KeyStore) null);
            int n = 0;
            for (X509Certificate issuer : ((X509TrustManager) host.getTrustManagers()[0]).getAcceptedIssuers()) {
                store.setCertificateEntry("host-" + n++, issuer);
            }
            store.setCertificateEntry("backend-stand-in", AUTHORITY.certificate());
            Path file = Files.createTempFile("backend-stand-in-trust", ".p12");
            file.toFile().deleteOnExit();
            try (OutputStream out = Files.newOutputStream(file)) {
                store.store(out, STORE_PASSWORD.toCharArray());
            }
            return Map.of("javax.net.ssl.trustStore", file.toString(), "javax.net.ssl.trustStoreType", "PKCS12",
                    "javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        } catch (GeneralSecurityException e) {
            throw new IOException("trust store", e);
        }
    }

    void stop() {
        try {
            front.close();
        } catch (IOException e) {
            // closing anyway
        }
        for (Socket socket : open) {
            close(socket);
        }
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                open.add(client);
                executor.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String line = readLine(in);
            if (!line.startsWith("CONNECT ")) {
                relay(client, in, (line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String authority = line.split(" ")[1];
            String host = authority.substring(0, authority.lastIndexOf(':')).replace("[", "").replace("]", "");
            while (!readLine(in).isEmpty()) {
                // the CONNECT's headers
            }
            OutputStream out = client.getOutputStream();
            if (!hosts.contains(host)) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                close(client);
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            SSLSocket tls = (SSLSocket) context(host).getSocketFactory().createSocket(client, host, client.getPort(), true);
            tls.setUseClientMode(false);
            open.add(tls);
            tls.startHandshake();
            relay(tls, tls.getInputStream(), new byte[0]);
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            close(client);
        }
    }

    // A certificate for the host, signed by the authority; one TLS context per host.
    private SSLContext context(String host) throws GeneralSecurityException {
        SSLContext known = contexts.get(host);
        if (known != null) {
            return known;
        }
        HeldCertificate leaf = new HeldCertificate.Builder()
                .commonName(host)
                .addSubjectAlternativeName(host)
                .signedBy(AUTHORITY)
                .build();
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                .heldCertificate(leaf, AUTHORITY.certificate())
                .build();
        // the JVM's first TLS provider (under Robolectric: Conscrypt, which the JDK's own TLS cannot run beside)
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(new KeyManager[] {certificates.keyManager()}, null, null);
        contexts.put(host, context);
        return context;
    }

    // Both ways between the client (after what was already read of it) and the HTTP server, until either side ends.
    private void relay(Socket client, InputStream in, byte[] read) throws IOException {
        Socket upstream = new Socket(server.getAddress(), server.getPort());
        open.add(upstream);
        upstream.getOutputStream().write(read);
        InputStream back = upstream.getInputStream();
        executor.execute(() -> pump(upstream, back, client));
        pump(client, in, upstream);
    }

    private void pump(Socket from, InputStream in, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side ended
        }
        close(from);
        close(to);
    }

    private void close(Socket socket) {
        open.remove(socket);
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    // One request line, read byte by byte so that nothing after it is taken from the stream.
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0 && b != '\n'; ) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
