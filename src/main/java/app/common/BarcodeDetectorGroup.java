/*
 * Forwards a listener to every detector in a list that holds one ContextDetector when the
 * descriptor is active, and is otherwise empty, so handle does nothing.
 */
package app.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeDetectorGroup implements Detector {
    public final List detectors = new ArrayList<>();

    public BarcodeDetectorGroup(Context context, Descriptor pbDescriptor) {
        if (pbDescriptor.isActive()) {
            detectors.add(new ContextDetector(context, pbDescriptor));
        }
    }

    @Override
    public final void handle(y0.a_2 listener) {
        // The raw list is cast to List<Detector> here, so anything else put into the public list
        // fails at this loop.
        for (Detector detector : (List<Detector>) detectors) {
            detector.handle(listener);
        }
    }
}
