// Part of the plain stand-in server, not a real game server: a stand-in of the plug-in site's HTTP API, on a loopback port.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers POST /api/general.php, whose form body names a resource, with the version held for it, and
 * with an error (404, no version) for a resource it does not hold. Started as
 * java -cp STUBS_JAR standin.UpdateSite PORT RESOURCE_ID=VERSION ...; a plug-in reaches it through the
 * JVM's http.proxyHost and http.proxyPort settings.
 */
public class UpdateSite {

    public static void main(String[] args) throws IOException {
        Map<String, String> versions = new HashMap<String, String>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            versions.put(pair[0], pair[1]);
        }
        HttpServer site = start(Integer.parseInt(args[0]), versions);
        System.out.println("[site] listening on " + site.getAddress());
    }

    public static HttpServer start(int port, final Map<String, String> versions) throws IOException {
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        site.createContext("/api/general.php", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(),
                        StandardCharsets.UTF_8)).readLine();
                String version = null;
                for (String field : String.valueOf(body).split("&")) {
                    if (field.startsWith("resource=") && exchange.getRequestMethod().equals("POST")) {
                        version = versions.get(URLDecoder.decode(field.substring(9), "UTF-8"));
                    }
                }
                byte[] answer = (version != null ? version : "Invalid resource").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(version != null ? 200 : 404, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            }
        });
        site.start();
        return site;
    }
}
