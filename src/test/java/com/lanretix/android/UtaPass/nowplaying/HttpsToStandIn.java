package com.lanretix.android.UtaPass.nowplaying;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * The host's part for servers the app calls over https (the lyrics SDK's server): the host's network carries an https
 * request, as a proxy does, through a tunnel (CONNECT) whose far end speaks TLS for the named host with a certificate
 * the device trusts, and hands the request on, in plain HTTP with its Host, to the backend stand-in (which answers
 * every host by path). StandInHost's proxy (plain HTTP to the stand-in) keeps every other request. One per test JVM.
 */
final class HttpsToStandIn implements AutoCloseable {
  private final ServerSocket server;
  private final int standInPort;
  private final KeyPair keys;
  private final Map<String, SSLContext> hosts = new ConcurrentHashMap<>();
  private final ProxySelector before = ProxySelector.getDefault();
  private final SSLSocketFactory trustedBefore = HttpsURLConnection.getDefaultSSLSocketFactory();
  private final KeyStore trusted;

  HttpsToStandIn() throws Exception {
    standInPort = Integer.getInteger("standin.backend.proxy.port");
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    keys = generator.generateKeyPair();
    trusted = KeyStore.getInstance("PKCS12");
    trusted.load(null, null);
    server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    Thread accept = new Thread(this::accept, "https-to-stand-in");
    accept.setDaemon(true);
    accept.start();
    ProxySelector.setDefault(new ProxySelector() {
      @Override
      public List<Proxy> select(URI uri) {
        if (!"https".equalsIgnoreCase(uri.getScheme())) return before.select(uri);
        return List.of(new Proxy(Proxy.Type.HTTP, server.getLocalSocketAddress()));
      }

      @Override
      public void connectFailed(URI uri, SocketAddress address, IOException e) {
      }
    });
  }

  /** Names a host the device then trusts (a certificate of its own for it). */
  HttpsToStandIn trust(String host) throws Exception {
    X500Name name = new X500Name("CN=" + host);
    Date now = new Date();
    JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now.getTime()),
        new Date(now.getTime() - 86_400_000L), new Date(now.getTime() + 86_400_000L), name, keys.getPublic());
    builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, host)));
    X509Certificate certificate = new JcaX509CertificateConverter()
        .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    KeyStore own = KeyStore.getInstance("PKCS12");
    own.load(null, null);
    own.setKeyEntry(host, keys.getPrivate(), new char[0], new X509Certificate[] {certificate});
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(own, new char[0]);
    SSLContext serverSide = SSLContext.getInstance("TLS");
    serverSide.init(keyManagers.getKeyManagers(), null, null);
    hosts.put(host.toLowerCase(Locale.ROOT), serverSide);
    trusted.setCertificateEntry(host, certificate);
    TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trustManagers.init(trusted);
    SSLContext device = SSLContext.getInstance("TLS");
    device.init(null, trustManagers.getTrustManagers(), null);
    HttpsURLConnection.setDefaultSSLSocketFactory(device.getSocketFactory());
    return this;
  }

  @Override
  public void close() throws IOException {
    ProxySelector.setDefault(before);
    HttpsURLConnection.setDefaultSSLSocketFactory(trustedBefore);
    server.close();
  }

  private void accept() {
    while (!server.isClosed()) {
      try {
        Socket socket = server.accept();
        Thread relay = new Thread(() -> relay(socket), "https-to-stand-in-relay");
        relay.setDaemon(true);
        relay.start();
      } catch (IOException closed) {
        return;
      }
    }
  }

  /** One tunnel: CONNECT host:port, TLS as that host, one request handed to the stand-in, its answer back. */
  private void relay(Socket socket) {
    try (socket) {
      InputStream in = socket.getInputStream();
      String[] connect = head(in).split("\r\n")[0].split(" ");
      String host = connect[1].substring(0, connect[1].lastIndexOf(':')).toLowerCase(Locale.ROOT);
      SSLContext context = hosts.get(host);
      if (!"CONNECT".equals(connect[0]) || context == null) {
        socket.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        return;
      }
      socket.getOutputStream().write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
      socket.getOutputStream().flush();
      SSLSocket tls = (SSLSocket) context.getSocketFactory().createSocket(socket, host, socket.getPort(), false);
      tls.setUseClientMode(false);
      try (tls; Socket standIn = new Socket(InetAddress.getLoopbackAddress(), standInPort)) {
        InputStream request = tls.getInputStream();
        String head = head(request);
        byte[] body = body(head, request);
        StringBuilder forward = new StringBuilder();
        for (String line : head.split("\r\n")) {
          String lower = line.toLowerCase(Locale.ROOT);
          if (lower.startsWith("transfer-encoding:") || lower.startsWith("content-length:") || lower.startsWith("connection:")) continue;
          forward.append(line).append("\r\n");
        }
        forward.append("Content-Length: ").append(body.length).append("\r\nConnection: close\r\n\r\n");
        OutputStream toStandIn = standIn.getOutputStream();
        toStandIn.write(forward.toString().getBytes(StandardCharsets.ISO_8859_1));
        toStandIn.write(body);
        toStandIn.flush();
        standIn.getInputStream().transferTo(tls.getOutputStream());
        tls.getOutputStream().flush();
      }
    } catch (IOException e) {
      // the device gives up on the request; the app sees its network error
    }
  }

  /** The request line and headers, up to the empty line. */
  private static String head(InputStream in) throws IOException {
    ByteArrayOutputStream head = new ByteArrayOutputStream();
    int b;
    while ((b = in.read()) != -1) {
      head.write(b);
      byte[] sofar = head.toByteArray();
      int n = sofar.length;
      if (n >= 4 && sofar[n - 4] == '\r' && sofar[n - 3] == '\n' && sofar[n - 2] == '\r' && sofar[n - 1] == '\n') break;
    }
    return head.toString(StandardCharsets.ISO_8859_1);
  }

  /** The body: Content-Length bytes, or the chunks of a chunked body. */
  private static byte[] body(String head, InputStream in) throws IOException {
    String lower = head.toLowerCase(Locale.ROOT);
    if (lower.contains("transfer-encoding: chunked")) {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      while (true) {
        String size = line(in);
        int length = Integer.parseInt(size.split(";")[0].trim(), 16);
        if (length == 0) {
          while (!line(in).isEmpty()) {
            // trailers
          }
          return body.toByteArray();
        }
        body.write(in.readNBytes(length));
        line(in);
      }
    }
    int at = lower.indexOf("content-length:");
    if (at < 0) return new byte[0];
    int end = lower.indexOf("\r\n", at);
    return in.readNBytes(Integer.parseInt(lower.substring(at + 15, end).trim()));
  }

  private static String line(InputStream in) throws IOException {
    StringBuilder line = new StringBuilder();
    int b;
    while ((b = in.read()) != -1 && b != '\n') {
      if (b != '\r') line.append((char) b);
    }
    return line.toString();
  }
}
