package belbenix.apuestasvip;

import betserver.BetServer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.rules.ExternalResource;

/**
 * Runs the bet server stand-in on port 80 around each test; serve points it at other data files.
 */
class BetServerRule extends ExternalResource {
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        serve(BetServer.DATA);
    }

    @Override
    protected void after() {
        stop();
    }

    void serve(Path data) throws IOException {
        stop();
        server = BetServer.start(80, data);
    }

    void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
