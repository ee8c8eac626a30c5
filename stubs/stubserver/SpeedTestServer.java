// Stand-in for the network speed-test server (its address is not known): answers what SpeedTester
// sends to one URL: HEAD (latency), GET (a body to download) and POST (an upload it reads to the
// end). Tests start it on localhost and point the setting home_speed_test_url at url().
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicLong;

/** Serves downloadBytes on GET and counts the bytes POSTed to it. */
public class SpeedTestServer {
    private final HttpServer server;
    private final int downloadBytes;
    public final AtomicLong uploaded = new AtomicLong();

    public SpeedTestServer(int downloadBytes) throws IOException {
        this.downloadBytes = downloadBytes;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/speed", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/speed";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (method.equals("POST")) {
            byte[] buffer = new byte[16 * 1024];
            int n;
            try (InputStream in = exchange.getRequestBody()) {
                while ((n = in.read(buffer)) != -1) {
                    uploaded.addAndGet(n);
                }
            }
            exchange.sendResponseHeaders(200, -1);
        } else if (method.equals("GET")) {
            exchange.sendResponseHeaders(200, downloadBytes);
            try (OutputStream out = exchange.getResponseBody()) {
                byte[] buffer = new byte[16 * 1024];
                for (int left = downloadBytes; left > 0; left -= buffer.length) {
                    out.write(buffer, 0, Math.min(left, buffer.length));
                }
            }
        } else {
            exchange.sendResponseHeaders(200, -1);
        }
        exchange.close();
    }
}
