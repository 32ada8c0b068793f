// Replacement for the app's cloud (api.alarmhub.example over HTTPS, local.alarmhub.example over
// HTTP), which is not reachable here: a small server on 127.0.0.1 answering from the data files
// beside it (cameras.json, languages/*.json). Started and stopped by run.sh.
// Usage: java -cp <snappy jar>:<gson jar> CloudServer.java <data dir> <PKCS12 key store> <password>
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.iq80.snappy.Snappy;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CloudServer {
    static Path dir;
    static final Gson gson = new Gson();

    public static void main(String[] args) throws Exception {
        dir = Paths.get(args[0]);
        char[] password = args[2].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream(args[1]), password);
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagerFactory.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", CloudServer::handle);
            server.start();
        }
        System.out.println("cloud replacement listening on 127.0.0.1:80 and :443");
    }

    static void handle(HttpExchange exchange) {
        try {
            String[] segments = exchange.getRequestURI().getPath().split("/");
            String method = exchange.getRequestMethod();
            byte[] body = null;
            if ("POST".equals(method) && segments.length == 5 && "pluginqrcode".equals(segments[1]) && "scanipc".equals(segments[2])) {
                // /pluginqrcode/scanipc/{appId}/{shortId}: the camera with that id
                List<Map<String, Object>> cameras = read("cameras.json", List.class);
                for (Map<String, Object> camera : cameras) {
                    if (segments[4].equals(camera.get("id"))) body = gson.toJson(camera).getBytes(StandardCharsets.UTF_8);
                }
            } else if ("GET".equals(method) && segments.length == 4 && "api".equals(segments[1]) && "languages".equals(segments[2])) {
                // /api/languages/{appId}: the list, with the pack's address on this server
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("CDNPath", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/languages/" + segments[3] + ".langs");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("default", entry("default", "default", "Auto detect"));
                for (Map<String, Object> lang : languages()) {
                    String name = (String) lang.get("LanguageValue");
                    data.put(name, entry((String) lang.get("Language"), (String) lang.get("Android_Key"), name));
                }
                list.put("Data", data);
                body = gson.toJson(list).getBytes(StandardCharsets.UTF_8);
            } else if ("GET".equals(method) && segments.length == 3 && "languages".equals(segments[1])) {
                // /languages/{appId}.langs: every language's texts, the default one also as
                // "default", Snappy-compressed
                List<Object> tables = new ArrayList<>();
                for (Map<String, Object> lang : languages()) {
                    if (Boolean.TRUE.equals(lang.get("Default"))) tables.add(0, table("default", lang.get("Data")));
                    tables.add(table((String) lang.get("Language"), lang.get("Data")));
                }
                Map<String, Object> pack = new LinkedHashMap<>();
                pack.put("Status", 1);
                pack.put("Data", tables);
                body = Snappy.compress(gson.toJson(pack).getBytes(StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    static <T> T read(String name, Class<T> type) throws Exception {
        try (Reader in = new InputStreamReader(Files.newInputStream(dir.resolve(name)), StandardCharsets.UTF_8)) {
            return gson.fromJson(in, type);
        }
    }

    static List<Map<String, Object>> languages() throws Exception {
        List<Map<String, Object>> langs = new ArrayList<>();
        for (Path file : Files.list(dir.resolve("languages")).sorted().collect(Collectors.toList())) {
            langs.add(read("languages/" + file.getFileName(), Map.class));
        }
        return langs;
    }

    static Map<String, Object> entry(String language, String androidKey, String value) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("Language", language);
        entry.put("Android_Key", androidKey);
        entry.put("LanguageValue", value);
        return entry;
    }

    static Map<String, Object> table(String language, Object texts) {
        Map<String, Object> table = new LinkedHashMap<>();
        table.put("Language", language);
        table.put("Data", texts);
        return table;
    }
}
