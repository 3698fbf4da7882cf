package com.gartavan.scanning;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import standin.StandInServer;

/** A test of the app: each one starts as a new process would, with the stand-in server running. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected StandInServer server;
    private HttpServer failing;

    @Before
    public void startApp() throws Exception {
        AppDriver.freshProcess();
        server = AppDriver.startServer();
    }

    /** From now on every request on the server's port gets this HTTP status and body, as a failing server sends. */
    protected void serverAnswers(int status, String body) throws Exception {
        int port = server.port();
        server.stop();
        server = null;
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        failing.start();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
        if (failing != null) failing.stop(0);
    }
}
