// Stand-in for the app's config server, which can't be had here. It answers the home screen's POST
// of its package name ("package") with that package's config, read from the data file
// <package>.json in the data folder; an unknown package gets 404. Each game link (/game/NAME)
// gets a plain page naming the game, and each icon or logo (/icon/NAME) the placeholder icon.png
// from the data folder, a plain solid shape.
// Run from the project's root: java stubs/config-server/ConfigServer.java [port [data folder]]
// The port defaults to CONFIG_SERVER_PORT or 8765, which native-lib's MoreApp() URL uses; the data
// folder defaults to stubs/config-server.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getenv().getOrDefault("CONFIG_SERVER_PORT", "8765"));
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/config-server");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/config", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String name = formValue(body, "package");
            Path file = name != null && name.matches("[A-Za-z0-9_.]+") ? data.resolve(name + ".json") : null;
            if (file != null && Files.isRegularFile(file)) {
                send(exchange, 200, "application/json", Files.readString(file));
            } else {
                send(exchange, 404, "application/json", "{\"error\":\"unknown package\"}");
            }
        });
        server.createContext("/game/", exchange -> {
            String game = exchange.getRequestURI().getPath().substring("/game/".length());
            send(exchange, 200, "text/html", "<html><body><h1>" + game.replaceAll("[^A-Za-z0-9]", "") + "</h1></body></html>");
        });
        server.createContext("/icon/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, 200, Files.readAllBytes(data.resolve("icon.png")));
        });
        server.start();
        System.out.println("Config server stand-in on http://localhost:" + port);
    }

    static String formValue(String body, String key) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        send(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
