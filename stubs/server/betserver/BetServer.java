package betserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the bet server, which can't be reached from here. It answers a request for
 * http://HOST/PATH from the data file stubs/server/data/HOST/PATH.tsv (one record a line, fields
 * separated by tabs) in the app's wire format: fields joined with "<br>", records with "/". A path
 * with no data file gets 404. stubs/hosts points the app's host names at 127.0.0.1.
 */
public class BetServer {
    public static final Path DATA = Paths.get("stubs/server/data");

    /** Serves the data files under data on 127.0.0.1:port until stopped. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String host = exchange.getRequestHeaders().getFirst("Host").split(":")[0];
                Path file = data.resolve(host + exchange.getRequestURI().getPath() + ".tsv");
                byte[] body = new byte[0];
                int status = 404;
                if (Files.isRegularFile(file)) {
                    List<String> records = new ArrayList<>();
                    for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                        if (!line.isEmpty()) {
                            records.add(String.join("<br>", line.split("\t", -1)));
                        }
                    }
                    body = String.join("/", records).getBytes(StandardCharsets.UTF_8);
                    status = 200;
                }
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
                exchange.sendResponseHeaders(status, 0);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }
}
