package app.upload;

import app.logging.AppLogger;

import u7.d_2;
import u7.i_2;

public final class BitmapUploadLogger implements d_2 {
    public static final BitmapUploadLogger INSTANCE = new BitmapUploadLogger();

    @Override
    public final void a(i_2 it) {
        AppLogger.info("Bitmap upload Completed");
    }
}
