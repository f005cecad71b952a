/*
 * Collects unrelated static helpers: index and range checks that throw with descriptive messages,
 * searches over trees of y1.j_2 nodes, state and composer helpers, a lazily created lifecycle
 * scope, bit packing into longs, and a JSON POST client. Some helpers chain: checkRangeBounds
 * builds its messages through formatPositionMessage, findHitTestNode$default delegates to
 * findHitTestNode, and rememberState creates its state through mutableStateOf$default and
 * mutableStateOf. postJson sends the request and hands the open connection to handleResponse,
 * which parses the reply and reports to the same callback. The only shared state is the static
 * sharedState field and the static holders the state helpers read.
 */
package app.util;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import b7.gg_2;
import b7.hg_2;
import b7.ig_2;
import b7.lg_2;
import b7.of_2;
import b7.qg_2;
import b7.y8_2;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONException;

import x0.h_2$h;

public class AppUtils
{

    public static ValueEnum sharedState;


    /**
     * Returns index unchanged when 0 <= index < size. Otherwise it throws, for example index 5
     * with size 5 gives the "must be less than size" message. A negative size is only rejected,
     * with IllegalArgumentException, when the index is out of range and non-negative.
     */
    public static int checkIndex(final int index, final int size, final String indexName) {
        if (index >= 0 && index < size) {
            return index;
        }
        final String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(g4.q_2.a(26, "negative size: ", size));
            }
            message = y8_2.d("%s (%s) must be less than size (%s)", "index", index, size);
        }
        else {
            message = y8_2.d("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkRangeBounds(final int n, final int n2, final int n3) {
        // A range is valid only when 0 <= start <= end <= size. The message checks the start
        // first, then whether the end lies within size, then the order, so start 2, end 1, size 5
        // reports "end index (1) must not be less than start index (2)".
        if (n < 0 || n2 < n || n2 > n3) {
            throw new IndexOutOfBoundsException(n >= 0 && n <= n3
                    ? n2 >= 0 && n2 <= n3
                    ? y8_2.d("end index (%s) must not be less than start index (%s)", Integer.valueOf(n2),
                    Integer.valueOf(n))
                    : formatPositionMessage(n2, n3, "end index")
                    : formatPositionMessage(n, n3, "start index"));
        }
    }

    /**
     * Returns the text without throwing for a negative position. A negative size throws only when
     * the position is non-negative, because that check comes second.
     */
    public static String formatPositionMessage(final int position, final int size, final String description) {
        if (position < 0) {
            return y8_2.d("%s (%s) must not be negative", description, position);
        }
        if (size < 0) {
            throw new IllegalArgumentException(g4.q_2.a(26, "negative size: ", size));
        }
        return y8_2.d("%s (%s) must not be greater than size (%s)", description, position, size);
    }

    // Always searches with a fresh queue when bit 0 of the mask is set.
    public static y1.s_2 findHitTestNode$default(final y1.j_2 node, final y0.c_2 queue, final boolean flag, final int mask) {
        return findHitTestNode(node, (mask & 1) != 0 ? new y0.c_2<>(new y1.j_2[16], 0) : queue, flag);
    }

    /**
     * Depth-first, children in list order. Once a node yields a result, its subtree is not
     * searched, so results nested under a found node are never added.
     */
    public static final void collectSemanticsNodes(final y1.j_2 node, final List<y1.s_2> list, final boolean flag) {
        w.e_2.f(node, "<this>");
        final y1.s_2 found = node.Y.C.x0(flag);
        if (found != null) {
            list.add(found);
        }
        else {
            // Nothing on this node, descend into its children.
            final List<y1.j_2> children = node.l();
            for (int size = children.size(), i = 0; i < size; ++i) {
                collectSemanticsNodes(children.get(i), list, flag);
            }
        }
    }

    public static final androidx.lifecycle.p_2 getLifecycleScope(final androidx.lifecycle.u_2 owner) {
        // The owner must be this fragment type, or the cast throws ClassCastException. The c()
        // call runs before the field A is read.
        final androidx.fragment.app.q0_2 viewOwner = (androidx.fragment.app.q0_2) owner;
        viewOwner.c();
        final androidx.lifecycle.m_2 lifecycle = viewOwner.A;
        w.e_2.e(lifecycle, "lifecycle");
        LifecycleCoroutineScopeImpl scope;
        rj.n1_2 dispatcher;
        // Compare-and-set loop: a new scope is built and installed only if the slot is still null.
        // If another thread won, the loop returns that thread's scope, so one lifecycle keeps a
        // single scope.
        do {
            scope = (LifecycleCoroutineScopeImpl) lifecycle.a_5.get();
            if (scope != null) {
                return scope;
            }
            final rj.u1_2 job = new rj.u1_2(null);
            final rj.a0_2 baseDispatcher = rj.o0_2.a;
            dispatcher = wj.p_2.a;
            final tg.f_2 context = tg.f_2.a_2.a_3.d(job, dispatcher.b1());
            scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
        } while (!lifecycle.a_5.compareAndSet(null, scope));
        // Only the caller whose compareAndSet succeeded reaches this launch, so it runs once per
        // lifecycle.
        gg.a_2.t(scope, dispatcher.b1(), 0, new androidx.lifecycle.q_2(scope, null), 2, null);
        return scope;
    }

    /**
     * Returns n + 1 when n is 0, 1 or 2, and 1 for any other n. For example, 1 gives 2 and 7 gives
     * 1.
     */
    public static int findMatchingValue(final int n) {
        final int[] array = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            final int n2 = array[i];
            final int n3 = n2 - 1;
            if (n2 == 0) {
                throw null;
            }
            if (n3 == n) {
                return n2;
            }
        }
        return 1;
    }

    // Breadth-first search over the children for the first node that yields a result.
    public static final y1.s_2 findHitTestNode(final y1.j_2 node, final y0.c_2<y1.j_2> queue, final boolean flag) {
        w.e_2.f(node, "<this>");
        w.e_2.f(queue, "queue");
        // Every direct child is tried before any grandchild. Children that yield nothing are
        // passed to queue.d, and the queue is then drained from index 0, each entry searched
        // recursively with the same shared queue.
        final y0.c_2<y1.j_2> children = node.p();
        final int n = children.z;
        if (n > 0) {
            final Object[] x = children.x;
            int index = 0;
            do {
                final y1.j_2 child = (y1.j_2) x[index];
                final y1.s_2 found = child.Y.C.x0(flag);
                if (found != null) {
                    return found;
                }
                queue.d(child);
            } while (++index < n);
        }
        while (queue.m()) {
            final y1.s_2 found = findHitTestNode(queue.o(0), queue, flag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final y1.f0_2 requireOwner(final y1.j_2 node) {
        w.e_2.f(node, "<this>");
        final y1.f0_2 owner = node.D;
        // The node needs a non-null D, which is its owner, before this is called. Otherwise it
        // throws IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
        }
        return owner;
    }

    public static final <T> x0.q0_2<T> mutableStateOf(final T value, final x0.v1_2<T> policy) {
        w.e_2.f(policy, "policy");
        final qg.e_2 holder = x0.a_2.a_5;
        w.e_2.f(policy, "policy");
        return new x0.u0_2<>(value, policy);
    }

    // Packs two ints into one long, the first in the high 32 bits.
    public static final long packInts(final int n, final int n2) {
        final q2.g_2.a_2 b = q2.g_2.b;
        // Masking n2 stops its sign extension from filling the high half. For example, packInts(1,
        // -1) gives 0x1_FFFFFFFF rather than -1.
        return n2 & 0xffffffffL | (long) n << 32;
    }

    public static x0.q0_2 mutableStateOf$default(final Object value, final x0.v1_2 policy, final int mask, final Object marker) {
        // Bit 1 of the mask selects x0.c2_2.a as the policy. Otherwise the given policy is passed.
        return mutableStateOf(value, (mask & 2) != 0 ? x0.c2_2.a : policy);
    }

    public static final <R> void observeSnapshot(final ah.l_2<? super x0.z1_2<?>, qg.p_2> readObserver,
            final ah.l_2<? super x0.z1_2<?>, qg.p_2> writeObserver, final ah.a_2<? extends R> block) {
        final hc.k_2 holder = x0.w1_2.a;
        final hc.k_2 observers = x0.w1_2.a;
        // The previous value is kept so the finally block can restore it even when the block
        // throws, which leaves nesting and failures balanced.
        final z0.c_2 previous = (z0.c_2) observers.d();
        try {
            z0.c_2 current = (z0.c_2) observers.d();
            if (current == null) {
                final a1.h_2 empty = a1.h_2.y;
                current = a1.h_2.z;
            }
            // The new read and write observer pair is added to the current set, or to a1.h_2.z
            // when none is set, and only for the duration of the block. The block must be an
            // h_2$h.
            observers.o(current.add_2(new qg.h_2<>(readObserver, writeObserver)));
            ((h_2$h) block).q();
        }
        finally {
            observers.o(previous);
        }
    }

    public static final <T> x0.z1_2<T> rememberState(final T value, final x0.f_2 composer, final int changed) {
        // The two f calls are matched by the two D calls below, and their order must stay paired.
        composer.f(-1519466435);
        final Object marker = x0.n_2.a;
        composer.f(-3687241);
        Object state = composer.g();
        final int flags = x0.f_2.a_5;
        // The sentinel x0.f_2.a_2.b means nothing is stored yet. The state is then created once
        // with mask 2, so its policy is x0.c2_2.a, and stored with x.
        if (state == x0.f_2.a_2.b) {
            state = mutableStateOf$default(value, null, 2, null);
            composer.x(state);
        }
        composer.D();
        final x0.q0_2 mutableState = (x0.q0_2) state;
        // Runs on every call, so the remembered state always holds the latest value passed in.
        mutableState.setValue(value);
        composer.D();
        return mutableState;
    }

    public static final int classifyUnit(final long n) {
        final long b = q2.j_2.b(n);
        // Returns 0 or 1 when the value from q2.j_2.b matches the first or second constant under
        // q2.k_2.a, and 2 otherwise.
        if (q2.k_2.a(b, 4294967296L)) {
            return 0;
        }
        if (q2.k_2.a(b, 8589934592L)) {
            return 1;
        }
        return 2;
    }

    public static final long toLongHigh(final int n) {
        final s1.a_2 a = s1.a_2.a;
        // n goes in the high 32 bits and the low half is always zero, for example 3 gives
        // 0x3_00000000.
        return (long) n << 32 | 0 & 0xFFFFFFFFL;
    }

    public static void postJson(final String url, final hg_2 request, final qg_2 callback, final Type type, final lg_2 configurer) {
        String error = "<<Network Error>>";
        try {
            final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setDoOutput(true);
            // The body is encoded with the platform default charset, and its exact byte count
            // fixes the streaming length, so the written bytes must match it.
            final byte[] bytes = request.a().getBytes(Charset.defaultCharset());
            final int length = bytes.length;
            httpURLConnection.setFixedLengthStreamingMode(length);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setConnectTimeout(60000);
            // The configurer runs before getOutputStream connects, while headers and timeouts can
            // still be changed.
            configurer.a(httpURLConnection);
            final OutputStream outputStream = new BufferedOutputStream(httpURLConnection.getOutputStream(), length);
            try {
                outputStream.write(bytes, 0, length);
            }
            catch (final Throwable t) {
                // If writing fails, the stream is still closed, any close failure is attached
                // through d7.e0_2.l, and the original error is rethrown into the catches below.
                try {
                    outputStream.close();
                }
                catch (final Throwable suppressed) {
                    d7.e0_2.l(t, suppressed);
                }
                throw t;
            }
            outputStream.close();
            handleResponse(httpURLConnection, callback, type);
            // The callback's k is reached only on failure. A timeout reports "TIMEOUT", an unknown
            // host keeps "<<Network Error>>", and other errors report their message, which may be
            // null.
            return;
        }
        catch (final SocketTimeoutException ex) {
            error = "TIMEOUT";
        }
        catch (final UnknownHostException ex) {
        }
        catch (final IOException | JSONException | NullPointerException ex) {
            error = ex.getMessage();
        }
        callback.k(error);
    }

    public static void handleResponse(final HttpURLConnection httpURLConnection, final qg_2 callback, final Type type) {
        try {
            final int responseCode = httpURLConnection.getResponseCode();
            // Any 2xx status, for example 204, counts as success and reads the input stream. Other
            // codes, such as 404, read the error stream.
            final boolean b = 200 <= responseCode && responseCode < 300;
            final InputStream stream = b ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
            final StringBuilder sb = new StringBuilder();
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            try {
                while (true) {
                    final String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Lines are joined without separators, so line breaks in the reply are dropped
                    // before parsing.
                    sb.append(line);
                }
            }
            catch (final Throwable t) {
                try {
                    bufferedReader.close();
                }
                catch (final Throwable suppressed) {
                    d7.e0_2.l(t, suppressed);
                }
                throw t;
            }
            bufferedReader.close();

            final String string = sb.toString();
            // An error body is parsed as a String and passed to k. A success body is parsed into
            // the requested type and passed to e.
            if (!b) {
                callback.k((String) gg_2.a(string, String.class));
            }
            else {
                callback.e((ig_2) gg_2.a(string, type));
            }
        }
        catch (final SocketTimeoutException ex) {
            callback.k("TIMEOUT");
        }
        catch (final IOException | of_2 ex) {
            callback.k(ex.getMessage());
        }
        finally {
            // Runs on every path, so the connection is released whether parsing succeeds or fails.
            httpURLConnection.disconnect();
        }
    }
}
