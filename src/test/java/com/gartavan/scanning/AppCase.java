package com.gartavan.scanning;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A test of the app: each one starts as a new process would, with the stand-in server running. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected StandInServer server;

    @Before
    public void startApp() throws Exception {
        AppDriver.freshProcess();
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }
}
