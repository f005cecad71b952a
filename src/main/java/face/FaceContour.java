/*
 * Immutable value holding a face contour's type code and its list of points, with a readable
 * toString.
 */
package face;

import common.ParseResult;

import java.util.List;

import objects.ObjectUtils;

public class FaceContour {
  public final int contourType;
  public final List points;

  public FaceContour(int contourType, List points) {
    this.contourType = contourType;
    this.points = points;
  }

  @Override
  public String toString() {
    ParseResult helper = ObjectUtils.toStringHelper("FaceContour");
    helper.addInt("type", contourType);
    // The list is turned into an array so the helper prints each point; a null list would throw
    // here.
    helper.add("points", points.toArray());
    return helper.toString();
  }
}
