package com.quadero.tmiapp;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import stubs.cardserver.CardServer;

/**
 * The README's start command: the backend and card-server stand-ins on this machine, then the app as Android starts
 * it; prints the screen it shows. Not one of the tests (surefire's default names leave it out).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static BackendServer server;
    private static CardServer cards;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("tmi.backend.url", server.url());
        cards = CardServer.start(CardServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        cards.close();
        server.stop();
    }

    @Test
    public void start() {
        Activity shown = AppLauncher.launch();
        System.out.println(ScreenPrinter.describe(shown));
    }
}
