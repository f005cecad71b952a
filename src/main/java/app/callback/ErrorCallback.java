package app.callback;

import functions.SingleArgFunction;

import listeners.ErrorListener;

import logging.AppLogger;

public final class ErrorCallback implements ErrorListener {
    public final int variant;
    public final SingleArgFunction onResult;

    @Override
    public final void onError(Exception e) {
        AppLogger.error(e);
        // The error is logged, and the result callback is still invoked, so callers always get a
        // reply.
        onResult.call("");
    }

    public ErrorCallback(SingleArgFunction onResult, int variant) {
        this.variant = variant;
        this.onResult = onResult;
    }
}
