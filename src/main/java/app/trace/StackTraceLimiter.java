/*
 * Shortens stack traces in one of two ways, selected by mode. Mode 0 keeps a fixed number of
 * frames taken from both ends of the trace. Any other mode collapses consecutive repeats of a
 * frame sequence and keeps at most limit copies of each run. Both return the input array itself
 * when nothing is removed.
 */
package app.trace;

import java.util.HashMap;
import java.util.Map;

public class StackTraceLimiter implements StackTraceFilter {

    public final int mode;
    public final int limit;

    /**
     * Both branches store limit unchanged, so mode only matters in filter.
     */
    public StackTraceLimiter(int limit, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.limit = limit;
            return;
        }
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        switch (mode) {
            case 0:
                // Keep the first and last frames and drop the middle of the trace
                int length = stackTrace.length;
                int i = limit;
                if (length <= i) {
                    return stackTrace;
                }

                // Example: limit 5 and 10 frames give headCount 2 and tailCount 3, so frames 0 to
                // 2 and frames 8 and 9 are kept.
                int headCount = i / 2;
                int tailCount = i - headCount;

                StackTraceElement[] limited = new StackTraceElement[i];

                System.arraycopy(stackTrace, 0, limited, 0, tailCount);
                System.arraycopy(stackTrace, stackTrace.length - headCount, limited, tailCount, headCount);

                return limited;
            default:
                // Collapse repeated frame sequences, keeping at most the limit of repeats
                int REPEAT_LIMIT = this.limit;

                // Maps each frame to the index where it was last seen, which marks where a
                // possible repeated pattern begins.
                Map<StackTraceElement, Integer> elements = new HashMap<>();
                StackTraceElement[] struct = new StackTraceElement[stackTrace.length];
                int len = 0;
                for (int i2 = 0, repeatCounter = 1; i2 < stackTrace.length; i2++) {
                    Integer dupIndex;
                    // Seeing a frame again suggests a pattern that runs from its previous index up
                    // to here; the pattern counts only if the next patternLen frames match it
                    // exactly.
                    if ((dupIndex = elements.get(stackTrace[i2])) != null) {
                        int patternIndex = dupIndex;
                        int patternLen = i2 - patternIndex;
                        // Check for repeating pattern of n elements
                        boolean isRepeat = true;
                        // A candidate pattern that would run past the end of the trace is not
                        // treated as a repeat.
                        if (i2 + patternLen <= stackTrace.length) {
                            for (int j = 0; j < patternLen; j++) {
                                if (!stackTrace[patternIndex + j].equals(stackTrace[i2 + j])) {
                                    isRepeat = false;
                                    break;
                                }
                            }
                        } else {
                            isRepeat = false;
                        }

                        if (isRepeat) {
                            int count = i2 - dupIndex;
                            // Example: with A B A B A B and limit 2, the first A B is kept, the
                            // second copy is kept, and the third is dropped, giving A B A B.
                            if (repeatCounter < REPEAT_LIMIT) {
                                System.arraycopy(stackTrace, i2,
                                        struct, len, count);
                                len += count;
                                repeatCounter++;
                            }
                            elements.put(stackTrace[i2], i2);
                            // Jumps past the matched copy; the loop increment then lands on the
                            // first frame after it.
                            i2 += count - 1;
                            continue;
                        }
                    }

                    struct[len++] = stackTrace[i2];
                    // Any frame that is not part of a repeat resets the run, so a later pattern
                    // starts again with count 1.
                    repeatCounter = 1;
                    elements.put(stackTrace[i2], i2);
                }

                StackTraceElement[] elem = new StackTraceElement[len];
                System.arraycopy(struct, 0, elem, 0, len);
                // Returns the original array when no frame was dropped.
                return len < stackTrace.length ? elem : stackTrace;
        }
    }
}
