/** Stand-in for the app's content hosts (data.wallpapers.example, resource-server.example, mapped to 127.0.0.1 by stubs/hosts): serves stubs/content/ over HTTP on port 80
 *  (if the port is taken, another run in this tree already serves it). */
package contenthost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {
    private static HttpServer server;

    public static synchronized void start() throws Exception {
        if (server != null) return;
        File root = new File("stubs/content").getCanonicalFile();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", ex -> {
            File f = new File(root, ex.getRequestURI().getPath()).getCanonicalFile();
            boolean ok = f.isFile() && f.toPath().startsWith(root.toPath());
            byte[] body = ok ? Files.readAllBytes(f.toPath()) : new byte[0];
            String name = f.getName();
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json; charset=utf-8" : name.endsWith(".png") ? "image/png" : "application/octet-stream");
            ex.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("content host on http://127.0.0.1:80/ serving " + new File("stubs/content").getAbsolutePath());
    }
}
