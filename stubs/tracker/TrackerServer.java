package tracker;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the install-referrer tracker, which can't be had. It takes the form-encoded POST
 * to /pb/sv/dk/ame/, keeps each referrer it was sent, and answers {"result":true} for a non-empty
 * referrer and {"error":"no referrer"} otherwise; any other path is 404.
 * Run: java stubs/tracker/TrackerServer.java PORT
 */
public class TrackerServer {
    private final HttpServer server;
    private final List<String> referrers = new CopyOnWriteArrayList<>();

    public TrackerServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public List<String> getReferrers() {
        return referrers;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/pb/sv/dk/ame/")) {
            reply(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String body = scanner.hasNext() ? scanner.next() : "";
        String referrer = "";
        for (String pair : body.split("&")) {
            if (pair.startsWith("referrer=")) {
                referrer = URLDecoder.decode(pair.substring(9), "UTF-8");
            }
        }
        referrers.add(referrer);
        reply(exchange, 200, referrer.isEmpty() ? "{\"error\":\"no referrer\"}" : "{\"result\":true}");
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        TrackerServer tracker = new TrackerServer(Integer.parseInt(args[0]));
        System.out.println("Tracker stand-in on 127.0.0.1:" + tracker.getPort());
    }
}
