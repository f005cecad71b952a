/*
 * Abstract RemoteService base on ServiceBase that defines an UNSET constant of 0.
 */
package app.metrics;

public abstract class ServiceConstants extends ServiceBase implements RemoteService {
  public static final int UNSET;

  static {
    UNSET = 0;
  }
}
