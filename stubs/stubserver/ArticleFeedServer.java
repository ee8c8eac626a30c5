// Stand-in for the article list server of the article feed (FunContentActivity's lists and
// FunContentDetailActivity's related articles), which can't be had. Point the app at it with the
// default-preferences setting mirror_article_list_url (FunContentFragment.PREF_FEED_URL) = url().
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Serves on localhost a feed page of {@link #ARTICLES} articles at /articles, as the JSON the app parses
 * (ArticleListResponse), each article's web page at /article/&lt;id&gt; and its pictures at
 * /image/&lt;id&gt;_&lt;k&gt;.png.
 */
public final class ArticleFeedServer {

    public static final int ARTICLES = 4;
    /** The colour of each article's k-th picture, a solid square. */
    public static final int[] PICTURE_COLOURS = {0xFFD03030, 0xFF30A040, 0xFF3050D0};
    private final HttpServer server;

    /** Starts the server on the given port (0: any free port). */
    public ArticleFeedServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/articles", exchange -> reply(exchange, "application/json", feed()));
        server.createContext("/article/", exchange -> reply(exchange, "text/html",
                "<html><body><h1>Article " + exchange.getRequestURI().getPath().substring(9) + "</h1></body></html>"));
        server.createContext("/image/", ArticleFeedServer::picture);
        server.start();
    }

    /** The address of the feed page. */
    public String url() {
        return base() + "/articles";
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Articles 1..ARTICLES; odd ones show one picture beside the text (type 1), even ones three below it (type 2). */
    private String feed() {
        StringBuilder json = new StringBuilder("{\"contentList\":[");
        for (int i = 1; i <= ARTICLES; i++) {
            int type = i % 2 == 1 ? 1 : 2;
            json.append(i > 1 ? "," : "")
                    .append("{\"articleId\":\"a").append(i)
                    .append("\",\"title\":\"Article ").append(i)
                    .append("\",\"content\":\"Summary of article ").append(i)
                    .append("\",\"detailUrl\":\"").append(base()).append("/article/a").append(i)
                    .append("\",\"categoryId\":\"news\",\"itemType\":").append(type).append(",\"images\":[");
            for (int k = 0; k < (type == 1 ? 1 : 3); k++) {
                json.append(k > 0 ? "," : "").append('"').append(base()).append("/image/a").append(i).append('_').append(k).append(".png\"");
            }
            json.append("]}");
        }
        return json.append("],\"loadMoreUrl\":\"").append(url()).append("\"}").toString();
    }

    private static void picture(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < 16 * 16; i++) {
            image.setRGB(i % 16, i / 16, PICTURE_COLOURS[path.charAt(path.lastIndexOf('_') + 1) - '0']);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        reply(exchange, "image/png", png.toByteArray());
    }

    private static void reply(HttpExchange exchange, String type, String body) throws IOException {
        reply(exchange, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on a port given as the first argument (default 8090) until stopped. */
    public static void main(String[] args) throws IOException {
        ArticleFeedServer server = new ArticleFeedServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Article feed at " + server.url());
    }
}
