package org.ballerinalang.observe.nativeimpl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * The values recorded within the last time window. The window is cut into buckets of timeWindow / buckets
 * milliseconds; a value lives in the bucket of its time and the oldest bucket is dropped whole once it falls out
 * of the last {@code buckets} buckets.
 */
final class RollingStatistic {
    final long timeWindow;
    final double[] percentiles;
    private final int buckets;
    private final long bucketMillis;
    private final Deque<Bucket> ring = new ArrayDeque<>();

    RollingStatistic(long timeWindow, int buckets, double[] percentiles) {
        this.timeWindow = timeWindow;
        this.buckets = buckets;
        this.percentiles = percentiles;
        this.bucketMillis = Math.max(1L, (timeWindow + buckets - 1) / buckets);
    }

    synchronized void record(double value, long now) {
        long index = now / bucketMillis;
        expire(index);
        if (ring.isEmpty() || ring.peekLast().index != index) {
            ring.addLast(new Bucket(index));
        }
        ring.peekLast().values.add(value);
    }

    /** The statistics of the values now in the window: mean, max, min, stdDev, then one value per percentile. */
    synchronized Summary summarize(long now) {
        expire(now / bucketMillis);
        List<Double> values = new ArrayList<>();
        for (Bucket bucket : ring) {
            values.addAll(bucket.values);
        }
        Summary summary = new Summary(percentiles.length);
        if (values.isEmpty()) {
            return summary;
        }
        Collections.sort(values);
        double sum = 0;
        for (double v : values) {
            sum += v;
        }
        summary.mean = sum / values.size();
        double squares = 0;
        for (double v : values) {
            squares += (v - summary.mean) * (v - summary.mean);
        }
        summary.stdDev = Math.sqrt(squares / values.size());
        summary.min = values.get(0);
        summary.max = values.get(values.size() - 1);
        for (int i = 0; i < percentiles.length; i++) {
            // nearest rank: the smallest value with at least that share of the values at or below it
            int rank = (int) Math.ceil(percentiles[i] * values.size());
            summary.percentileValues[i] = values.get(Math.min(values.size(), Math.max(rank, 1)) - 1);
        }
        return summary;
    }

    private void expire(long currentIndex) {
        while (!ring.isEmpty() && ring.peekFirst().index <= currentIndex - buckets) {
            ring.removeFirst();
        }
    }

    private static final class Bucket {
        final long index;
        final List<Double> values = new ArrayList<>();

        Bucket(long index) {
            this.index = index;
        }
    }

    static final class Summary {
        double mean;
        double max;
        double min;
        double stdDev;
        final double[] percentileValues;

        Summary(int percentiles) {
            percentileValues = new double[percentiles];
        }
    }
}
