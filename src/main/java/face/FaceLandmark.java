/*
 * Immutable value pairing a landmark type code with its position on the face, printed through the
 * shared string helper.
 */
package face;

import android.graphics.PointF;

import common.ParseResult;

import objects.ObjectUtils;

public class FaceLandmark {
	public final int landmarkType;
	public final PointF position;

	public FaceLandmark(int landmarkType, PointF position) {
		this.landmarkType = landmarkType;
		this.position = position;
	}

       @Override
       public String toString() {
                ParseResult helper = ObjectUtils.toStringHelper("FaceLandmark");
                helper.addInt("type", landmarkType);
                // The PointF is passed to the helper as it is, so its own string form appears in
                // the output.
                helper.add("position", position);
                return helper.toString();
        }
}
