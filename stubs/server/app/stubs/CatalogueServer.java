/*
 * Stand-in for the catalogue server: serves the files of stubs/catalogue on 127.0.0.1, at the port
 * that the app's catalogue_url setting names. A missing file answers 404. Used by the tests and by
 * the README's start command.
 */
package app.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class CatalogueServer {

    public static final int PORT = 8089;

    private static HttpServer server;

    /**
     * Starts the server once per process.
     */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        final File root = new File("stubs/catalogue").getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
                if (!file.isFile() || !file.getPath().startsWith(root.getPath())) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    byte[] body = Files.readAllBytes(file.toPath());
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                exchange.close();
            }
        });
        server.setExecutor(null);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }
}
