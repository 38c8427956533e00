package gamedata;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the game-data server behind https://assets.gamebox.example/games/, which can't be
 * had here. It serves the files of a folder (GameData.txt and the images it names) over HTTPS on
 * this machine's port 443; the run maps the host name to 127.0.0.1 (-Djdk.net.hosts.file) and
 * trusts the key made at build time. Settings: gamedata.keystore, gamedata.password, gamedata.root.
 */
public class GameDataServer {

    private final HttpsServer server;

    private GameDataServer(HttpsServer server) {
        this.server = server;
    }

    /** Serves the folder named by the gamedata.root setting. */
    public static GameDataServer start() throws Exception {
        return start(Paths.get(System.getProperty("gamedata.root")));
    }

    /** Serves /games/NAME from root/NAME; anything else is 404. */
    public static GameDataServer start(final Path root) throws Exception {
        char[] password = System.getProperty("gamedata.password").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("gamedata.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/games/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring("/games/".length()));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type",
                        file.toString().endsWith(".png") ? "image/png" : "text/plain; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return new GameDataServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
