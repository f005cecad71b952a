/*
 * Mutable holder of six boxed Long metrics, each null until assigned, so an unset value stays
 * distinct from zero.
 */
package app.common;

public final class NullableMetrics {
    public Long startTime;
    public Long endTime;
    public Long sumValue;
    public Long minValue;
    public Long maxValue;
    public Long sampleCount;

    public NullableMetrics(int i) {
    }
}
