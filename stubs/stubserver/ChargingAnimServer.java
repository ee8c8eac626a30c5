// Stand-in for the charging-animation server (its address is not known): serves the animation list
// that BatteryAnimPresenter parses, {"items": [{"url", "previewUrl", "pageId"}]}, and the files it
// names. Tests start it on localhost and point the setting main_battery_anim_url at listUrl().
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Serves /list (JSON), /video/N.mp4 and /preview/N.png for N = 1..count. */
public class ChargingAnimServer {
    /** A 1x1 PNG, so the previews decode. */
    static final byte[] PNG = {-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 6,
            0, 0, 0, 31, 21, -60, -119, 0, 0, 0, 11, 73, 68, 65, 84, 120, -100, 99, 96, 0, 2, 0, 0, 5, 0, 1, 122, 94, -85, 63, 0,
            0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126};

    private final HttpServer server;
    private final int count;

    public ChargingAnimServer(int count) throws IOException {
        this.count = count;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String listUrl() {
        return base() + "/list";
    }

    public String videoUrl(int n) {
        return base() + "/video/" + n + ".mp4";
    }

    /** The bytes of video n. */
    public static byte[] video(int n) {
        byte[] bytes = new byte[64 * 1024];
        Arrays.fill(bytes, (byte) n);
        return bytes;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.equals("/list")) {
            StringBuilder json = new StringBuilder("{\"items\":[");
            for (int n = 1; n <= count; n++) {
                json.append(n > 1 ? "," : "").append("{\"url\":\"").append(videoUrl(n)).append("\",\"previewUrl\":\"")
                        .append(base()).append("/preview/").append(n).append(".png\",\"pageId\":\"").append(n).append("\"}");
            }
            body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/video/")) {
            body = video(Integer.parseInt(path.substring("/video/".length(), path.indexOf('.'))));
        } else if (path.startsWith("/preview/")) {
            body = PNG;
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
