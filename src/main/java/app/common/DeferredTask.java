/*
 * Captures one pending piece of work as a Runnable so an executor can run it later. Each
 * constructor stores its arguments in the untyped target, key, value and owner slots and sets
 * kind, and run casts them back according to kind. Kinds 0 to 2 add a sample to a metric
 * aggregator and, when the aggregator says a flush is due, summarize every sample group for that
 * key and send each summary on. Kinds 3 to 5 update a tracker's store, log an event, or log a
 * screen view.
 */
package app.common;

import android.os.Bundle;
import android.os.SystemClock;

import app.config.DeviceConfig;
import app.detection.ScannerContext;
import app.events.MetricEventFactory;
import app.records.RecordBuilder;
import app.settings.DeviceInfo;
import app.tasks.EventContext;
import app.tasks.TaskExecutor;
import app.tasks.TaskExecutors;
import app.util.ParseResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 for the three aggregator families, 3 for the tracker
     * store, 4 for event logging and 5 for the screen view. Run handles 5 through its default
     * case, so any value above 4 takes that branch.
     */
    public final int kind;

    /**
     * These slots mean different things for each kind. For kinds 3 to 5 the first constructor
     * argument goes into owner rather than target.
     */
    public final Object target, key, value, owner;

    /**
     * For kinds 0 to 2 this is the number added as a sample. For the other kinds it is the time
     * passed on to the tracker, logger or screen tracker.
     */
    public final long time;

    public DeferredTask(MetricAggregator metricAggregator, Registry registry, Object value, long time, ScannerContext context) {
        this.kind = 0;
        this.target = metricAggregator;
        this.key = registry;
        this.value = value;
        this.time = time;
        this.owner = context;
    }

    public DeferredTask(app.metrics.MetricAggregator aggregator, app.metrics.MetricKey metricKey, Object value, long time, EventContext context) {
        this.kind = 1;
        this.target = aggregator;
        this.key = metricKey;
        this.value = value;
        this.time = time;
        this.owner = context;
    }

    public DeferredTask(app.telemetry.MetricAggregator aggregator, app.telemetry.MetricKey metricKey, Object value, long time, EventContext context) {
        this.kind = 2;
        this.target = aggregator;
        this.key = metricKey;
        this.value = value;
        this.time = time;
        this.owner = context;
    }

    /**
     * The three strings are kept in argument order: the first becomes target, which run tests for
     * null, the second becomes key and the third becomes value.
     */
    public DeferredTask(app.analytics.Tracker tracker, String targetText, String keyText, String valueText, long time) {
        this.kind = 3;
        this.owner = tracker;
        this.target = targetText;
        this.key = keyText;
        this.value = valueText;
        this.time = time;
    }

    public DeferredTask(app.analytics.EventLogger eventLogger, String targetText, String keyText, Object value, long time) {
        this.kind = 4;
        this.owner = eventLogger;
        this.target = targetText;
        this.key = keyText;
        this.value = value;
        this.time = time;
    }

    /**
     * The bundle is kept by reference, and run removes two entries from it, so the caller's bundle
     * changes when the task runs.
     */
    public DeferredTask(app.analytics.ScreenTracker screenTracker, Bundle bundle, app.analytics.ScreenInfo screenInfo, app.analytics.ScreenInfo screenInfo2, long time) {
        this.kind = 5;
        this.owner = screenTracker;
        this.target = bundle;
        this.key = screenInfo;
        this.value = screenInfo2;
        this.time = time;
    }

    @Override
    public final void run() {
        // Every slot is read into a local once. Each case then casts only the slots its kind set,
        // so stored objects that do not match the kind fail with ClassCastException.
        int i = this.kind;
        Object owner = this.owner;
        Object value = this.value;
        Object key = this.key;
        Object target = this.target;
        switch (i) {
            case 0:
                MetricAggregator metricAggregator = ((MetricAggregator) target);
                Registry registry = (Registry) key;
                long time = this.time;
                ScannerContext context = (ScannerContext) owner;
                // Creates the key's sample multimap on first use so the add below always has a
                // target. The multimap lives on the aggregator, so every task for the same key
                // shares it.
                if (!metricAggregator.samplesByKey.containsKey(registry)) {
                    metricAggregator.samplesByKey.put(registry, new ArrayListMultimap());
                }
                SampleMultimap taginfo = (SampleMultimap) metricAggregator.samplesByKey.get(registry);
                // value is the group key, later cast to ClientKey, and time is the number stored
                // under it. The summary statistics are computed over these numbers, group by
                // group.
                taginfo.add(value, time);
                // elapsedRealtime counts milliseconds since boot and is not moved by wall-clock
                // changes, so the flush check uses a steady clock.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (metricAggregator.shouldFlush(registry, elapsedRealtime)) {
                    // The flush time is stored in the aggregator's lastFlushTime map under this
                    // key before any summary is emitted.
                    metricAggregator.lastFlushTime.put(registry, elapsedRealtime);
                    // Each distinct group key yields its own summary event, so a single flush can
                    // emit several events.
                    for (Object sampleKey : taginfo.keys()) {
                        ArrayList arrayList = new ArrayList(taginfo.getValues(sampleKey));
                        // Sorting hands percentile an ascending list; for example, samples 30, 10
                        // and 20 become 10, 20, 30.
                        Collections.sort(arrayList);
                        long total = 0;
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            total += ((Long) it.next()).longValue();
                        }
                        // Integer division truncates the mean: samples 10, 20 and 31 total 61 and
                        // give 20, not 20.33.
                        Long average = Long.valueOf(total / ((long) arrayList.size()));
                        NullableMetrics nullableMetrics = new NullableMetrics(0);
                        // Masking with Long.MAX_VALUE clears the sign bit. A non-negative result
                        // passes unchanged, while -1 becomes Long.MAX_VALUE.
                        long max = Long.valueOf(MetricAggregator.percentile(arrayList, 100.0d)).longValue() & Long.MAX_VALUE;
                        long upperQuartile = Long.valueOf(MetricAggregator.percentile(arrayList, 75.0d)).longValue() & Long.MAX_VALUE;
                        long median = Long.valueOf(MetricAggregator.percentile(arrayList, 50.0d)).longValue() & Long.MAX_VALUE;
                        long lowerQuartile = Long.valueOf(MetricAggregator.percentile(arrayList, 25.0d)).longValue() & Long.MAX_VALUE;
                        long min = Long.valueOf(MetricAggregator.percentile(arrayList, 0.0d)).longValue() & Long.MAX_VALUE;
                        // The statistics are stored by position: the mean in sumValue, the 100th
                        // percentile in startTime, the 75th in sampleCount, the 50th in maxValue,
                        // the 25th in minValue and the 0th in endTime. Anything reading the
                        // summary must follow this mapping.
                        nullableMetrics.sumValue = average.longValue() & Long.MAX_VALUE;
                        nullableMetrics.startTime = max;
                        nullableMetrics.sampleCount = upperQuartile;
                        nullableMetrics.maxValue = median;
                        nullableMetrics.minValue = lowerQuartile;
                        nullableMetrics.endTime = min;
                        MetricsSummary summary = new MetricsSummary(nullableMetrics);
                        int size = arrayList.size();
                        DeviceConfig deviceConfig = (DeviceConfig) context.config;
                        ClientKey clientKey = (ClientKey) sampleKey;
                        ComponentBuilder builder = new ComponentBuilder(0);
                        // The event type comes from the device config's isThick flag, which picks
                        // the thick or the thin constant.
                        builder.type = deviceConfig.isThick ? EventSink.TYPE_THICK : EventSink.TYPE_THIN;
                        ParseResult result = new ParseResult(12);
                        // A list size is never negative, so this mask leaves the count unchanged.
                        result.count = size & Integer.MAX_VALUE;
                        result.client = clientKey;
                        result.summary = summary;
                        builder.payload = new TripleHolder(result);
                        // emit receives the built event, the aggregator key and the aggregator's
                        // current time from now().
                        metricAggregator.emit(MetricEventFactory.fromRecord(builder), registry, metricAggregator.now());
                    }
                    // After a flush the key's whole multimap is dropped, so the next sample for
                    // this key starts a fresh one through the containsKey check above. Without a
                    // flush the samples stay and keep accumulating.
                    metricAggregator.samplesByKey.remove(registry);
                    return;
                }
                return;
            case 1:
                // Follows the same flow as kind 0 with the app.metrics types. Only the builder,
                // the record type and the factory call differ: this kind uses fromComponent
                // instead of fromRecord.
                app.metrics.MetricAggregator aggregator2 = (app.metrics.MetricAggregator) target;
                app.metrics.MetricKey metricKey2 = (app.metrics.MetricKey) key;
                long time2 = this.time;
                EventContext context2 = (EventContext) owner;
                if (!aggregator2.samplesByKey.containsKey(metricKey2)) {
                    aggregator2.samplesByKey.put(metricKey2, new app.metrics.ArrayListMultimap());
                }
                app.metrics.KeyedValues samples2 = (app.metrics.KeyedValues) aggregator2.samplesByKey.get(metricKey2);
                samples2.add(value, time2);
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                if (aggregator2.shouldFlush(metricKey2, elapsedRealtime2)) {
                    aggregator2.lastFlushTime.put(metricKey2, elapsedRealtime2);
                    for (Object sampleKey2 : samples2.keys()) {
                        ArrayList arrayList2 = new ArrayList(samples2.getValues(sampleKey2));
                        Collections.sort(arrayList2);
                        long total2 = 0;
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            total2 += ((Long) it2.next()).longValue();
                        }
                        Long average2 = Long.valueOf(total2 / ((long) arrayList2.size()));
                        NullableMetrics nullableMetrics2 = new NullableMetrics(1);
                        long max2 = Long.valueOf(app.metrics.MetricAggregator.percentile(arrayList2, 100.0d)).longValue() & Long.MAX_VALUE;
                        long upperQuartile2 = Long.valueOf(app.metrics.MetricAggregator.percentile(arrayList2, 75.0d)).longValue() & Long.MAX_VALUE;
                        long median2 = Long.valueOf(app.metrics.MetricAggregator.percentile(arrayList2, 50.0d)).longValue() & Long.MAX_VALUE;
                        long lowerQuartile2 = Long.valueOf(app.metrics.MetricAggregator.percentile(arrayList2, 25.0d)).longValue() & Long.MAX_VALUE;
                        long min2 = Long.valueOf(app.metrics.MetricAggregator.percentile(arrayList2, 0.0d)).longValue() & Long.MAX_VALUE;
                        nullableMetrics2.sumValue = average2.longValue() & Long.MAX_VALUE;
                        nullableMetrics2.startTime = max2;
                        nullableMetrics2.sampleCount = upperQuartile2;
                        nullableMetrics2.maxValue = median2;
                        nullableMetrics2.minValue = lowerQuartile2;
                        nullableMetrics2.endTime = min2;
                        app.metrics.MetricsSummary summary2 = new app.metrics.MetricsSummary(nullableMetrics2);
                        int size2 = arrayList2.size();
                        app.options.DeviceConfig deviceConfig2 = (app.options.DeviceConfig) context2.config;
                        app.metrics.ClientKey clientKey2 = (app.metrics.ClientKey) sampleKey2;
                        ComponentBuilder builder2 = new ComponentBuilder(2);
                        builder2.type = deviceConfig2.isThick ? app.metrics.MetricType.TYPE_THICK : app.metrics.MetricType.TYPE_THIN;
                        ParseResult result2 = new ParseResult(14);
                        result2.count = size2 & Integer.MAX_VALUE;
                        result2.client = clientKey2;
                        result2.summary = summary2;
                        builder2.payload = new app.metrics.MetricsRecord(result2);
                        aggregator2.emit(MetricEventFactory.fromComponent(builder2), metricKey2, aggregator2.now());
                    }
                    aggregator2.samplesByKey.remove(metricKey2);
                    return;
                }
                return;
            case 2:
                app.telemetry.MetricAggregator aggregator3 = (app.telemetry.MetricAggregator) target;
                app.telemetry.MetricKey metricKey3 = (app.telemetry.MetricKey) key;
                long time3 = this.time;
                EventContext context3 = (EventContext) owner;
                if (!aggregator3.samplesByKey.containsKey(metricKey3)) {
                    aggregator3.samplesByKey.put(metricKey3, new app.telemetry.ArrayListMultimap());
                }
                app.telemetry.SampleMultimap samples3 = (app.telemetry.SampleMultimap) aggregator3.samplesByKey.get(metricKey3);
                samples3.add(value, time3);
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                if (aggregator3.shouldFlush(metricKey3, elapsedRealtime3)) {
                    aggregator3.lastFlushTime.put(metricKey3, elapsedRealtime3);
                    for (Object sampleKey3 : samples3.keys()) {
                        ArrayList arrayList3 = new ArrayList(samples3.getValues(sampleKey3));
                        Collections.sort(arrayList3);
                        long total3 = 0;
                        Iterator it3 = arrayList3.iterator();
                        while (it3.hasNext()) {
                            total3 += ((Long) it3.next()).longValue();
                        }
                        NullableMetrics nullableMetrics3 = new NullableMetrics(2);
                        // The mean is masked here and again when it is stored in sumValue; the
                        // second mask changes nothing.
                        long average3 = Long.valueOf(total3 / ((long) arrayList3.size())).longValue() & Long.MAX_VALUE;
                        long max3 = Long.valueOf(app.telemetry.MetricAggregator.percentile(arrayList3, 100.0d)).longValue() & Long.MAX_VALUE;
                        long upperQuartile3 = Long.valueOf(app.telemetry.MetricAggregator.percentile(arrayList3, 75.0d)).longValue() & Long.MAX_VALUE;
                        long median3 = Long.valueOf(app.telemetry.MetricAggregator.percentile(arrayList3, 50.0d)).longValue() & Long.MAX_VALUE;
                        long lowerQuartile3 = Long.valueOf(app.telemetry.MetricAggregator.percentile(arrayList3, 25.0d)).longValue() & Long.MAX_VALUE;
                        long min3 = Long.valueOf(app.telemetry.MetricAggregator.percentile(arrayList3, 0.0d)).longValue() & Long.MAX_VALUE;
                        nullableMetrics3.sumValue = average3 & Long.MAX_VALUE;
                        nullableMetrics3.startTime = max3;
                        nullableMetrics3.sampleCount = upperQuartile3;
                        nullableMetrics3.maxValue = median3;
                        nullableMetrics3.minValue = lowerQuartile3;
                        nullableMetrics3.endTime = min3;
                        app.telemetry.MetricsSummary summary3 = new app.telemetry.MetricsSummary(nullableMetrics3);
                        int size3 = arrayList3.size();
                        DeviceInfo deviceInfo = (DeviceInfo) context3.config;
                        app.telemetry.ClientKey clientKey3 = (app.telemetry.ClientKey) sampleKey3;
                        RecordBuilder builder3 = new RecordBuilder(10);
                        // Thick versus thin comes from deviceInfo.modelOptions.isThick() rather
                        // than from a config field.
                        builder3.type = deviceInfo.modelOptions.isThick() ? app.telemetry.SessionType.TYPE_THICK : app.telemetry.SessionType.TYPE_THIN;
                        ParseResult result3 = new ParseResult(17);
                        result3.count = size3 & Integer.MAX_VALUE;
                        result3.client = clientKey3;
                        result3.summary = summary3;
                        builder3.payload = new app.telemetry.ReportPayload(result3);
                        MetricEventFactory event = new MetricEventFactory(builder3, 0);
                        String z = aggregator3.name();
                        Object executors = TaskExecutors.background;
                        // Unlike kinds 0 and 1, this kind does not emit inline. It wraps the
                        // aggregator, the event, the key and the aggregator's name in a FlushTask
                        // for TaskExecutor.INSTANCE, so the emit happens whenever that executor
                        // runs it.
                        TaskExecutor.INSTANCE.execute(new FlushTask(aggregator3, event, metricKey3, z));
                    }
                    aggregator3.samplesByKey.remove(metricKey3);
                    return;
                }
                return;
            case 3:
                // A null first string clears the entry: the store maps the key to null instead of
                // to a new ScreenInfo.
                if (((String) target) == null) {
                    ((app.analytics.Tracker) owner).store.put((String) key, null);
                    return;
                }
                // ScreenInfo takes value, then target, then time, so the third constructor string
                // comes before the first.
                app.analytics.ScreenInfo newScreen = new app.analytics.ScreenInfo((String) value, (String) target, this.time);
                ((app.analytics.Tracker) owner).store.put((String) key, newScreen);
                return;
            // Forwards the two stored strings, the untyped value and the time unchanged to
            // logEvent.
            case 4:
                ((app.analytics.EventLogger) owner).logEvent((String) target, (String) key, value, this.time);
                return;
            default:
                app.analytics.ScreenTracker screenTracker = (app.analytics.ScreenTracker) owner;
                Bundle bundle = (Bundle) target;
                app.analytics.ScreenInfo screenInfo = (app.analytics.ScreenInfo) key;
                app.analytics.ScreenInfo screenInfo2 = (app.analytics.ScreenInfo) value;
                long time4 = this.time;
                // Removing screen_name and screen_class first keeps them out of the bundle that
                // the screen_view event is built from below.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                // Builds the event through services.getAnalytics().buildEvent with the name
                // screen_view. logScreen then gets the two ScreenInfo objects in stored order, the
                // time and the flag true.
                screenTracker.logScreen(screenInfo, screenInfo2, time4, true, screenTracker.services.getAnalytics().buildEvent(null, "screen_view", bundle, null, false));
                return;
        }
    }
}
