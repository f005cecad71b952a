package com.quadero.tmiapp;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.rules.ExternalResource;

import stubs.backend.BackendServer;
import stubs.cardserver.CardServer;

/**
 * A test's hosts, started before each test: the backend stand-in on a free port, with the app's
 * tmi.backend.url pointed at it, and the card server when asked. After each test the app's screens
 * are closed (AppLauncher.closeAll), then the hosts are stopped.
 */
final class Hosts extends ExternalResource {
    private final boolean withCards;
    BackendServer backend;
    CardServer cards;

    private Hosts(boolean withCards) {
        this.withCards = withCards;
    }

    static Hosts backend() {
        return new Hosts(false);
    }

    static Hosts backendAndCards() {
        return new Hosts(true);
    }

    @Override
    protected void before() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("tmi.backend.url", backend.url());
        if (withCards) {
            cards = CardServer.start(CardServer.DEFAULT_PORT);
        }
    }

    @Override
    protected void after() {
        AppLauncher.closeAll();
        try {
            if (cards != null) {
                cards.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            backend.stop();
        }
    }
}
