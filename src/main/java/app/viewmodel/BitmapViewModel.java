/*
 * Holds one mutable Bitmap in a ViewModel so that it survives owner configuration changes.
 */
package app.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

public final class BitmapViewModel extends ViewModel {
    public Bitmap bitmap;
}
