/*
 * Static helpers used across the app. They cover waiting on a TaskHandle, elevation and corner
 * settings for views drawn with a ShapeBackground, integer log2 and division under a RoundingMode,
 * turning credentials into a SignInRequest, lower-case text encoding and escaping of bytes, index
 * and state checks with formatted messages, and lenient string formatting. encodeBytes relies on
 * divideRound to size its output. await2 relies on getResult on both of its return paths. Beyond
 * the public worker field, the only mutable state touched is the lower-case cache kept on
 * TextEncoding.standard.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import auth.SignInRequest;
import builders.Appender;
import compat.ViewAnimator;
import compat.ViewSupport;
import corner.CornerStyle;
import credentials.Credential;
import credentials.FacebookCredential;
import credentials.GithubCredential;
import credentials.GoogleCredential;
import credentials.PlayGamesCredential;
import credentials.ProviderCredential;
import credentials.TwitterCredential;
import elevation.OverlayProvider;
import format.TemplateFormatter;
import listeners.SwitchListener;
import lists.MappedRandomAccessList;
import lists.MappedSequentialList;
import lists.Mapper;
import model.ByteSequence;
import shape.CutCornerStyle;
import shape.EdgeStyle;
import shape.RoundCornerStyle;
import shape.ShapeBackground;
import strings.StringJoin;
import tasks.ExecutorListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskHandle;
import tasks.TaskRunners;
import app.telemetry.ByteString;
import telemetry.Checks;
import telemetry.EncodingAlphabet;
import telemetry.TextEncoding;
import text.Messages;

import java.io.IOException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CommonUtils
{
    public static Thread worker;

    /**
     * Returns the task's result, blocking the calling thread until the task has finished. A failed
     * task surfaces as ExecutionException wrapping its stored exception, and an interrupt while
     * waiting surfaces as InterruptedException. The completion flag is read under task.lock, the
     * same lock getResult uses for the exception.
     */
    public static <ResultT> ResultT await2(TaskHandle task)
            throws InterruptedException, ExecutionException {
        Objects.requireNonNull(task, "Task must not be null");
        boolean isComplete;
        synchronized (task.lock) {
            isComplete = task.complete;
        }
        // Fast path: a task that has already finished is answered at once, with no listener and no
        // latch.
        if (isComplete) {
            return (ResultT) getResult(task);
        }
        // Blocks on a latch that the success or failure listener releases.
        SwitchListener remote = new SwitchListener(14, null);
        Executor executor = TaskRunners.direct;

        // The success and failure listeners share one SwitchListener, so either outcome releases
        // the same latch.
        ExecutorListener state = new ExecutorListener(executor, (SuccessListener) remote);
        task.listeners.add(state);
        // Each registration is followed by flushIfComplete, so a task that finished after the
        // earlier completion check can still reach the new listener and open the latch.
        task.flushIfComplete();

        task.listeners.add(new ExecutorListener(executor, (FailureListener) remote));
        task.flushIfComplete();
        ((CountDownLatch) remote.value).await();

        // After the latch opens the task has finished, so getResult returns the value or throws
        // the wrapped exception.
        return (ResultT) getResult(task);
    }


    /**
     * Picks the corner style from an int: 1 gives CutCornerStyle, and 0 or any other value gives
     * RoundCornerStyle. For example, newStrategy(7) gives a round style.
     */
    public static CornerStyle newStrategy(int i) {
        CornerStyle cornerStyle;
        if(i != 0) {
            if(i == 1) {
                cornerStyle = new CutCornerStyle();
            } else {
                cornerStyle = new RoundCornerStyle();
            }
        }
        else {
            cornerStyle = new RoundCornerStyle();
        }

        return cornerStyle;
    }

    /**
     * Changes the shadow elevation only when the view's background is a ShapeBackground. Any other
     * background, or none, is left as it is.
     */
    public static void setShadowSize(View view, float elevation) {
        Drawable background = view.getBackground();
        if(background instanceof ShapeBackground) {

            ShapeBackground shadowDrawable = (ShapeBackground) background;

            ShapeBackground.State constantState = shadowDrawable.state;
            // Refreshing only on a real change avoids redrawing when the same elevation is set
            // again.
            if(constantState.elevation != elevation) {
                constantState.elevation = elevation;
                shadowDrawable.refreshElevation();
            }
        }
    }

    /**
     * Stores the total elevation of the view's ancestors as the background's parentElevation. It
     * does this only when the background has an overlay provider that is enabled; otherwise the
     * previous parentElevation is left untouched.
     */
    public static void updateParentOffset(View view, ShapeBackground background) {

        OverlayProvider materialShapeDrawable = background.state.overlayProvider;
        boolean shouldReleaseChildView = true;
        if((materialShapeDrawable == null || !materialShapeDrawable.enabled)) {
            shouldReleaseChildView = false;
        }

        if(shouldReleaseChildView) {
            ViewParent parent = view.getParent();
            float currentXOffset = 0.0f;
            // Sums the elevation of every ancestor view.
            for(ViewParent current = parent; current instanceof View; current = current.getParent()) {
                View parentView = (View) current;


                WeakHashMap<View, ViewAnimator> weakHashMapV4 = ViewSupport.animators;
                currentXOffset += ViewSupport.ElevationAccess.getElevation(parentView);
            }

            ShapeBackground.State constantState = background.state;
            // As in setShadowSize, the background is refreshed only when the summed value differs
            // from the stored one.
            if(constantState.parentElevation != currentXOffset) {
                constantState.parentElevation = currentXOffset;
                background.refreshElevation();
            }
        }

    }


    /**
     * Computes the base-2 logarithm of a positive int, rounded by the given mode. For x = 10,
     * FLOOR and DOWN give 31 - 28 = 3, and CEILING and UP give 32 - numberOfLeadingZeros(9) = 4.
     * For x = 1, CEILING gives 32 - numberOfLeadingZeros(0) = 0. A null mode throws
     * NullPointerException at the switch, and x of zero or less throws IllegalArgumentException.
     */
    public static int log2(int x, RoundingMode roundingMode) {

        if(x <= 0) {
            throw new IllegalArgumentException("x (0) must be > 0");
        }

        int log2Floor;
        switch(roundingMode) {
            case UNNECESSARY:
                // x - 1 & x clears the lowest set bit, so the result is zero only for a power of
                // two. For example, 8 passes and 10 does not.
                if((x - 1 & x) != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // falls through: a power of two needs no rounding
            case DOWN:
            case FLOOR:
                log2Floor = 31 - Integer.numberOfLeadingZeros(x);
                break;
            case UP:
            case CEILING:
                // Using x - 1 makes exact powers of two come out without an extra step: x = 8
                // gives 32 - 29 = 3, not 4.
                log2Floor = 32 - Integer.numberOfLeadingZeros(x - 1);
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // The three half modes share one result because a power of two times sqrt(2) is
                // never an integer, so a tie cannot occur.
                int numberOfLeadingZeros = Integer.numberOfLeadingZeros(x);
                // 0xB504F333 holds the leading bits of sqrt(2), the half-way point between powers of two.
                return ((-1257966797 >>> numberOfLeadingZeros) - x >>> 31) + (31 - numberOfLeadingZeros);
            default:
                throw new AssertionError();
        }

        return log2Floor;
    }


    /**
     * Divides p by q and rounds the quotient by the given mode. A null mode throws
     * NullPointerException, and q = 0 throws ArithmeticException. When the division is exact, the
     * quotient is returned for every mode, including UNNECESSARY.
     */
    public static int divideRound(int p, int q, RoundingMode roundingMode) {
        Objects.requireNonNull(roundingMode);
        if(q == 0) {
            throw new ArithmeticException("/ by zero");
        }

        // Java division truncates toward zero, so div is already the DOWN result and rem takes the
        // sign of p.
        int div = p / q;
        int rem = p - (q * div);
        if(rem == 0) {
            return div;
        }

        // The default is to round away from zero by adding signum at the end. Each case either
        // returns div early or leaves increment set.
        boolean increment = true;
        // -1 if the exact quotient is negative, 1 otherwise.
        int signum = ((p ^ q) >> 31) | 1;
        switch(roundingMode) {
            case UNNECESSARY:
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case DOWN:
                return div;
            case FLOOR:
                // Example for FLOOR: p = -7, q = 2 gives div = -3, rem = -1 and signum = -1, so
                // the result is -4. With p = 7 the result stays at 3.
                if(signum >= 0) {
                    increment = false;
                }

                if(!increment) {
                    return div;
                }

                break;
            case UP:
                return div + signum;
            case CEILING:
                // Example for CEILING: p = 7, q = 2 gives 3 + 1 = 4, while p = -7 stays at -3.
                if(signum <= 0) {
                    increment = false;
                }

                if(!increment) {
                    return div;
                }

                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int absRem = Math.abs(rem);
                // This compares 2 * |rem| with |q| without doubling rem, so the sum cannot
                // overflow. Zero means an exact half, and a positive value means more than half.
                int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if(cmpRemToHalfDivisor == 0) {
                    // On a tie, HALF_UP always rounds away from zero, and HALF_EVEN does so only
                    // when div is odd. For example, 7 / 2 gives div = 3, which is odd, so
                    // HALF_EVEN returns 4 and HALF_DOWN returns 3.
                    increment = roundingMode == RoundingMode.HALF_UP || ((roundingMode == RoundingMode.HALF_EVEN) & ((div & 1) != 0));
                } else if(cmpRemToHalfDivisor <= 0) {
                    increment = false;
                }

                if(!increment) {
                    return div;
                }

                break;
            default:
                throw new AssertionError();
        }

        return div + signum;
    }

    /**
     * Builds a SignInRequest from a credential by testing its class in a fixed order, and the
     * first match wins. Every newly built request carries str in the sixth slot. A null credential
     * throws NullPointerException at getClass, and an unmatched type throws
     * IllegalArgumentException.
     */
    public static SignInRequest convertCredential(Credential credential, String str) {
        if(GoogleCredential.class.isAssignableFrom(credential.getClass())) {
            GoogleCredential google = (GoogleCredential) credential;
            // Only this branch passes an ID token together with an access token. The other
            // providers put their single token in the second slot, and the Twitter branch also
            // passes its secret in the fourth.
            return new SignInRequest(google.idToken, google.accessToken, "google.com", null, null, str, null, null);
        }

        if(FacebookCredential.class.isAssignableFrom(credential.getClass())) {
            FacebookCredential facebook = (FacebookCredential) credential;
            return new SignInRequest(null, facebook.accessToken, "facebook.com", null, null, str, null, null);
        }

        if(TwitterCredential.class.isAssignableFrom(credential.getClass())) {
            TwitterCredential twitter = (TwitterCredential) credential;
            return new SignInRequest(null, twitter.token, "twitter.com", twitter.secret, null, str, null, null);
        }

        if(GithubCredential.class.isAssignableFrom(credential.getClass())) {
            GithubCredential github = (GithubCredential) credential;
            return new SignInRequest(null, github.token,"github.com", null, null, str, null, null);
        }

        if(PlayGamesCredential.class.isAssignableFrom(credential.getClass())) {
            PlayGamesCredential playGames = (PlayGamesCredential) credential;
            // Play Games sends no token and passes only serverAuthCode, in the fifth slot.
            return new SignInRequest(null, null, "playgames.google.com", null, playGames.serverAuthCode, str, null, null);
        }

        if(ProviderCredential.class.isAssignableFrom(credential.getClass())) {

            ProviderCredential emailAuthCredential = (ProviderCredential) credential;

            SignInRequest internalAuthCredential = emailAuthCredential.signInRequest;
            // A ProviderCredential that already holds a SignInRequest returns it unchanged, so str
            // is not applied in that case.
            if(internalAuthCredential == null) {
                return new SignInRequest(emailAuthCredential.idToken, emailAuthCredential.accessToken, emailAuthCredential.providerId, emailAuthCredential.secret, null, str, emailAuthCredential.pendingToken, emailAuthCredential.rawNonce);
            }

            return internalAuthCredential;
        }

        throw new IllegalArgumentException("Unsupported credential type.");
    }

    /**
     * Encodes the whole byte array with the lower-case form of TextEncoding.standard and returns
     * the text. The lower-case encoding is worked out on the first call and stored in
     * lowerCaseCache, and later calls reuse it.
     */
    public static String encodeBytes(byte[] bytes) {
        TextEncoding encoding = TextEncoding.standard;
        TextEncoding lowerCase = encoding.lowerCaseCache;
        if (lowerCase == null) {
            // Derives the lower-case variant of the alphabet once and caches it.
            EncodingAlphabet alphabet = encoding.alphabet;
            // The rewrite starts at the first upper-case letter. An alphabet with no upper-case
            // letters keeps its original object, and the check below then caches the standard
            // encoding itself.
            for (char c : alphabet.chars) {
                if (c >= 'A' && c <= 'Z') {
                    char[] chars = alphabet.chars;
                    boolean hasLowerCase = false;
                    for (char other : chars) {
                        if (other >= 'a' && other <= 'z') {
                            hasLowerCase = true;
                            break;
                        }
                    }
                    // An alphabet that has both cases cannot be lowered without clashes, so it
                    // fails with IllegalStateException.
                    Checks.checkState(!hasLowerCase, "Cannot call lowerCase() on a mixed-case alphabet");
                    char[] lowerChars = new char[alphabet.chars.length];
                    for (int i = 0; i < alphabet.chars.length; i++) {
                        int ch = alphabet.chars[i];
                        if (ch >= 65 && ch <= 90) {
                            // Flipping bit 0x20 turns 'A' to 'Z' (65 to 90) into 'a' to 'z'. For
                            // example, 'Q' (81) becomes 'q' (113). All other characters are copied
                            // as they are.
                            ch ^= 0x20;
                        }
                        lowerChars[i] = (char) ch;
                    }
                    String name = String.valueOf(alphabet.name).concat(".lowerCase()");
                    alphabet = new EncodingAlphabet(name, lowerChars);
                    break;
                }
            }
            // The identity comparison tells whether a new alphabet was built. Only then is a new
            // encoding created, with the same padding.
            if (alphabet == encoding.alphabet) {
                lowerCase = encoding;
            } else {
                lowerCase = encoding.create(alphabet, encoding.padding);
            }
            encoding.lowerCaseCache = lowerCase;
        }
        int length = bytes.length;
        Checks.checkPositionIndexes(0, length, bytes.length);
        EncodingAlphabet lowerAlphabet = lowerCase.alphabet;
        int charsPerChunk = lowerAlphabet.charsPerChunk;
        // Capacity is the number of whole chunks, rounded up, times the characters per chunk. With
        // 3 bytes and 4 characters per chunk, 10 bytes give ceil(10 / 3) = 4 chunks and 16
        // characters.
        int capacity = divideRound(length, lowerAlphabet.bytesPerChunk, RoundingMode.CEILING) * charsPerChunk;
        StringBuilder builder = new StringBuilder(capacity);
        try {
            lowerCase.encodeTo(builder, bytes, 0, length);
        } catch (IOException e) {
            // The checked IOException is turned into AssertionError, so callers handle no checked
            // exception.
            throw new AssertionError(e);
        }
        return builder.toString();
    }

    /**
     * Throws IllegalStateException when expression is false. The message is cast to String, so a
     * message of another type causes ClassCastException instead.
     */
    public static void checkState(boolean expression, Object errorMessage)
    {
        if (!expression) {
            throw new IllegalStateException((String) errorMessage);
        }
    }
    /**
     * Accepts only 0 <= start <= end <= size. When that fails, the message names the first problem
     * found: a bad start, then a bad end, and otherwise the reversed order. For example, start 2
     * and end 1 with size 5 report that end is less than start.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String badPos;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                badPos = badPositionIndex(start, size, "start index");
            } else if (end < 0 || end > size) {
                badPos = badPositionIndex(end, size, "end index");
            } else {
                badPos = TemplateFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(badPos);
        }
    }
    /**
     * Builds the message for one out-of-range position. A negative index is reported first. A
     * non-negative index with a negative size throws IllegalArgumentException instead of returning
     * a message.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return TemplateFormatter.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return TemplateFormatter.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            throw new IllegalArgumentException(StringJoin.of(26, "negative size: ", size));
        }
    }

    /**
     * Returns index unchanged when 0 <= index < size, so the call can be used inline. A
     * non-negative index with a negative size throws IllegalArgumentException, and any other bad
     * index throws IndexOutOfBoundsException.
     */
    public static int checkElementIndex(int index, int size, String desc) {
        String badElementIndex;
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    throw new IllegalArgumentException(StringJoin.of(26, "negative size: ", size));
                }
                badElementIndex = TemplateFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                badElementIndex = TemplateFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            }
            throw new IndexOutOfBoundsException(badElementIndex);
        }
        return index;
    }


    /**
     * True for the same reference, including two nulls, or when obj1.equals(obj2) holds. A null
     * obj1 with a non-null obj2 gives false without calling equals.
     */
    public static boolean equalsSafe(Object obj1, Object obj2)
    {
        if (obj1 != obj2)
        {
            if (obj1 == null)
                return false;
            else if (!obj1.equals(obj2))
                return false;
        }
        return true;
    }




    /**
     * Checks only the upper bound, so a negative toIndex passes.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(Messages.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }

    public static EdgeStyle createEdgeStyle() {
        return new EdgeStyle(0);
    }

    /**
     * Replaces each %s in order with the next argument's text. Arguments left over are appended in
     * brackets, and placeholders left over stay as literal %s. For example, ("a %s b", 1, 2) gives
     * "a 1 b [2]".
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // The args array is overwritten with the string forms, so an array the caller passes
            // directly is changed.
            args[i] = lenientToString(args[i]);
        }

        // The starting capacity allows 16 characters per argument. The builder grows if more are
        // needed.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // Arguments without a placeholder are appended in square brackets.
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Returns o.toString(), or "null" for null. If toString throws an Exception, it logs a warning
     * and returns a marker of the form <Class@hash threw ExceptionClass>. Errors are not caught.
     */
    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String objectToString =
                    o.getClass().getName()
                            + '@'
                            + Integer.toHexString(System.identityHashCode(o));


            Logger logger =
                    Logger.getLogger(
                            "com.google.common.base.Strings");
            Level level = Level.WARNING;

            String alteredObjectToString = String.valueOf(objectToString);
            String message =
                    alteredObjectToString.length() != 0
                            ? "Exception during lenientFormat for ".concat(alteredObjectToString)
                            : new String("Exception during lenientFormat for ");
            logger.logp(level, "com.google.common.base.Strings", "lenientToString", message, e);
            String className = e.getClass().getName();
            // The 9 extra characters cover "<", " threw " and ">", which are 1 + 7 + 1 characters.
            StringBuilder errorBuilder = new StringBuilder(String.valueOf(objectToString).length() + 9 + className.length());
            Appender.appendAll(errorBuilder, "<", objectToString, " threw ", className);
            errorBuilder.append(">");
            return errorBuilder.toString();
        }
    }


    /**
     * Returns the result of a successful task. Otherwise it reads the stored exception under
     * task.lock and throws it wrapped in ExecutionException.
     */
    public static Object getResult(TaskHandle task) throws ExecutionException {

        if (task.isSuccessful()) {
            return task.getResult();
        }

        Exception exception;
        synchronized (task.lock) {
            exception = task.exception;
        }
        throw new ExecutionException(exception);
    }

    /**
     * Packs x into four little-endian bytes. For example, 1 becomes 01 00 00 00.
     */
    public static ByteString fromIntLittleEndian(int x) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // putInt leaves the position at 4. The rewind below moves it back to 0, so the remaining
        // range covers all four bytes.
        buffer.putInt(x);
        // Called through Buffer so the call also links on runtimes without ByteBuffer.rewind().
        ((Buffer) buffer).rewind();
        return ByteString.copyFrom(buffer);
    }

    /**
     * Follows the same rule as equalsSafe: the same reference, including two nulls, or
     * obj1.equals(obj2).
     */
    public static boolean equalsNullable(Object obj1, Object obj2)
    {
        if (obj1 != obj2)
        {
            if (obj1 == null)
                return false;
            else if (!obj1.equals(obj2))
                return false;
        }
        return true;
    }

    public static List transformList(List list, Mapper mapper) {
        // The wrapper is chosen by whether list is RandomAccess, so only lists that declare fast
        // indexed access are wrapped as such.
        return list instanceof RandomAccess ? new MappedRandomAccessList(list, mapper) : new MappedSequentialList(list, mapper);
    }

    /**
     * Renders bytes as text with backslash escapes: quote, apostrophe and backslash get a
     * backslash, named control bytes use their letter, other bytes outside 32 to 126 become three
     * octal digits, and printable bytes are copied. For example, byte 1 becomes \001.
     */
    public static String escapeBytes(ByteSequence sequence) {
        // The byte count is only a starting size; each escape adds characters.
        StringBuilder builder = new StringBuilder(sequence.size());
        for (int i = 0; i < sequence.size(); i++) {
            int value = sequence.byteAt(i);
            if (value == 34) {
                builder.append("\\\"");
            }
            else if (value == 39) {
                builder.append("\\'");
            }
            else if (value != 92) {
                switch (value) {
                    case 7:
                        builder.append("\\a");
                        // continue moves to the next byte; each named escape has already been
                        // written in full.
                        continue;
                    case 8:
                        builder.append("\\b");
                        continue;
                    case 9:
                        builder.append("\\t");
                        continue;
                    case 10:
                        builder.append("\\n");
                        continue;
                    case 11:
                        builder.append("\\v");
                        continue;
                    case 12:
                        builder.append("\\f");
                        continue;
                    case 13:
                        builder.append("\\r");
                        continue;
                    default:
                        // Non-printable bytes become a three-digit octal escape.
                        if (value < 32 || value > 126) {
                            builder.append('\\');
                            // The masks keep only eight bits, so a value of -128 (0x80 as a signed
                            // byte) still prints as \200.
                            builder.append((char) (((value >>> 6) & 3) + 48));
                            builder.append((char) (((value >>> 3) & 7) + 48));
                            // The last octal digit replaces value, so the shared append below
                            // writes it. A printable byte reaches that append unchanged.
                            value = (value & 7)+48;
                        }
                        builder.append((char) value);
                        break;
                }
            }
            else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

}
