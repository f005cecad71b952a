/*
 * Stand-in for the card server the app reaches over TCP at server_ip_value:server_port_value (NOT the real
 * one). JDK only. It speaks the server half of the plain symmetric scheme of stubs/native/sube.c (the
 * stand-in for the native library "sube"): HELLO -> CHALLENGE, RESPONSE -> CONFIRM, then DATA frames
 * encrypted with a SHA-256 counter keystream and tagged with 8 bytes of SHA-256. Inside DATA it answers
 * the app's plain requests [type:1][len:2][body] with replies [type][status:2][len:2][payload]:
 *   type 1  key request  (cmd:2 mode:1 uid:7)  -> 8-byte entries (sector, 0xBB, key B) for CardLayout.KEYED_SECTORS
 *   type 2  card image   (cmd:2 mode:1 uid:7 {sector:1 data:48}*) -> subtype 3 (card number and three trip
 *           entries, as ye.TicketParser reads them) or a 14-byte failure frame carrying the card number:
 *           BLOCKED / SUSPENDED (texts in app.nfc.status.StatusMessages), UNKNOWN_CARD, MISSING_SECTORS
 *   type 9  pending command results -> accepted, empty
 *   0xFE    end of session (sent without awaiting a reply) -> no reply
 * Trip entries: id = line id, label = line name, code = intern (bus), kind = direction, mode = section,
 * amount = cents, data = section as text, date/time, count = social attribute id, category = has attribute,
 * extra = attribute text.
 * Start: CardServer.start(CardServer.DEFAULT_PORT) (loopback; the port the app's setting names) or start(0)
 * for a free one; port(); close().
 */
package stubs.cardserver;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CardServer implements Closeable {
    /** Failure statuses of a card-image reply (app.nfc.status.StatusMessages holds their texts). */
    public static final short BLOCKED = 0x0101, SUSPENDED = 0x0102, UNKNOWN_CARD = 0x0103, MISSING_SECTORS = 0x0104;

    /** The port the app's server_port_value names (src/main/res/values/strings_cards.xml). */
    public static final int DEFAULT_PORT = 7070;

    static final byte[] MASTER = "tmi-stand-in-sam-master-key-v1".getBytes(StandardCharsets.US_ASCII);
    private static final SecureRandom RANDOM = new SecureRandom();

    private final ServerSocket socket;
    private final Thread acceptor;
    /** The user names of the virtual SAM tokens of the sessions authenticated so far, in order. */
    public final List<String> sessionUsers = new java.util.concurrent.CopyOnWriteArrayList<>();

    private CardServer(ServerSocket socket) {
        this.socket = socket;
        this.acceptor = new Thread(this::acceptLoop, "card-server");
        this.acceptor.setDaemon(true);
        this.acceptor.start();
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one). */
    public static CardServer start(int port) throws IOException {
        ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        s.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        return new CardServer(s);
    }

    public int port() {
        return socket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> serve(client), "card-server-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    // ---------------------------------------------------------------- secure session (server half)

    private static final class Session {
        String user;
        byte[] cn, sn, key;
        int recvSeq, sendSeq;
        boolean ready;
    }

    private void serve(Socket client) {
        Session session = new Session();
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            while (true) {
                byte[] header = new byte[6];
                try {
                    in.readFully(header);
                } catch (EOFException e) {
                    return;
                }
                int total = ((header[4] & 0xFF) << 8) | (header[5] & 0xFF);
                if (header[0] != 0x56 || total < 6) {
                    return;
                }
                byte[] body = new byte[total - 6];
                in.readFully(body);
                int seq = ((header[2] & 0xFF) << 8) | (header[3] & 0xFF);
                byte[] reply = handleEnvelope(session, header[1], seq, body);
                if (reply != null) {
                    out.write(reply);
                    out.flush();
                }
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private byte[] handleEnvelope(Session s, byte kind, int seq, byte[] body) {
        try {
            switch (kind) {
                case 1:
                    return hello(s, body);
                case 3: {
                    if (s.key == null || !Arrays.equals(body, sha(s.key, bytes("cli"), s.sn))) {
                        return error(2);
                    }
                    s.ready = true;
                    sessionUsers.add(s.user);
                    return envelope(4, 0, new byte[0]);
                }
                case 5: {
                    if (!s.ready || seq <= s.recvSeq || body.length < 8) {
                        return error(3);
                    }
                    byte[] ct = Arrays.copyOf(body, body.length - 8);
                    if (!Arrays.equals(mac8(s.key, "c2s", seq, ct), Arrays.copyOfRange(body, body.length - 8, body.length))) {
                        return error(4);
                    }
                    s.recvSeq = seq;
                    byte[] plain = xorStream(s.key, "c2s", seq, ct);
                    byte[] answer = handleRequest(plain);
                    if (answer == null) {
                        return null;
                    }
                    int out = ++s.sendSeq;
                    byte[] enc = xorStream(s.key, "s2c", out, answer);
                    return envelope(5, out, concat(enc, mac8(s.key, "s2c", out, enc)));
                }
                default:
                    return error(5);
            }
        } catch (RuntimeException e) {
            return error(6);
        }
    }

    private byte[] hello(Session s, byte[] body) {
        ByteBuffer b = ByteBuffer.wrap(body);
        byte[] user = lv(b), sid = lv(b);
        long expiry = b.getInt() & 0xFFFFFFFFL;
        byte[] cn = new byte[16];
        b.get(cn);
        byte[] cred = xorStream(sha(MASTER, cn), "cred", 0, lv(b));
        byte[] auth = lv(b);
        if (user.length == 0 || sid.length == 0 || cred.length == 0 || auth.length == 0
                || expiry <= System.currentTimeMillis() / 1000) {
            return error(1);
        }
        s.user = new String(user, StandardCharsets.UTF_8);
        s.cn = cn;
        s.sn = new byte[16];
        RANDOM.nextBytes(s.sn);
        s.key = sha(MASTER, cred, sid, cn, s.sn);
        return envelope(2, 0, concat(s.sn, sha(s.key, bytes("srv"), cn)));
    }

    // ---------------------------------------------------------------- plain requests

    byte[] handleRequest(byte[] req) {
        int type = req[0] & 0xFF;
        ByteBuffer b = ByteBuffer.wrap(req, 3, req.length - 3);
        if (type == 0xFE) {
            return null;
        }
        if (type == 9) {
            return frame(9, 0, new byte[0]);
        }
        if (type == 1) {
            b.getShort();
            int mode = b.get() & 0xFF;
            byte[] uid = new byte[7];
            b.get(uid);
            if (mode != 0x08 && mode != 0x18) {
                return frame(1, UNKNOWN_CARD, new byte[0]);
            }
            ByteArrayOutputStream entries = new ByteArrayOutputStream();
            for (int sector : CardLayout.KEYED_SECTORS) {
                entries.write(sector);
                entries.write(0xBB);
                entries.writeBytes(CardLayout.keyB(uid, sector));
            }
            return frame(1, 0, entries.toByteArray());
        }
        if (type == 2) {
            b.getShort();
            b.get();
            byte[] uid = new byte[7];
            b.get(uid);
            Map<Integer, byte[]> sectors = new HashMap<>();
            while (b.remaining() >= 49) {
                int index = b.get() & 0xFF;
                byte[] data = new byte[48];
                b.get(data);
                sectors.put(index, data);
            }
            return cardImage(uid, sectors);
        }
        return frame(type, UNKNOWN_CARD, new byte[0]);
    }

    private byte[] cardImage(byte[] uid, Map<Integer, byte[]> sectors) {
        byte[] maker = sectors.get(0), header = sectors.get(CardLayout.HEADER_SECTOR);
        if (maker == null || header == null) {
            return frame(2, MISSING_SECTORS, new byte[0]);
        }
        if (!Arrays.equals(Arrays.copyOf(maker, 7), uid) || !CardLayout.isHeader(header)) {
            return frame(2, UNKNOWN_CARD, new byte[0]);
        }
        long number = CardLayout.cardNumber(header);
        byte[] number7 = Arrays.copyOfRange(ByteBuffer.allocate(8).putLong(number).array(), 1, 8);
        if (header[3] == CardLayout.BLOCKED || header[3] == CardLayout.SUSPENDED) {
            // the 14-byte failure frame: [type][status:2][len:2 = 9][0 0][card number:7]
            byte[] payload = concat(new byte[2], number7);
            return frame(2, header[3] == CardLayout.BLOCKED ? BLOCKED : SUSPENDED, payload);
        }
        List<CardLayout.TripRecord> trips = new ArrayList<>();
        for (int sector : CardLayout.TRIP_SECTORS) {
            byte[] data = sectors.get(sector);
            CardLayout.TripRecord trip = data == null ? null : CardLayout.TripRecord.decode(data);
            if (trip != null) {
                trips.add(trip);
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(3);
        body.write(0);
        body.write(0);
        body.writeBytes(number7);
        for (int i = 0; i < 3; i++) {
            body.write(i + 1);
            if (i >= trips.size()) {
                body.write(0);
                continue;
            }
            CardLayout.TripRecord t = trips.get(i);
            ByteBuffer e = ByteBuffer.allocate(120);
            byte[] label = t.line.getBytes(StandardCharsets.ISO_8859_1);
            byte[] section = String.valueOf(t.section).getBytes(StandardCharsets.ISO_8859_1);
            byte[] extra = t.attribute.getBytes(StandardCharsets.ISO_8859_1);
            e.put((byte) 1).putShort((short) t.lineId).put((byte) label.length).put(label)
                    .putShort((short) t.intern).put((byte) t.direction).put((byte) t.section).putInt(t.amountCents)
                    .put((byte) section.length).put(section)
                    .put((byte) t.when.getDayOfMonth()).put((byte) t.when.getMonthValue()).putShort((short) t.when.getYear())
                    .put((byte) t.when.getHour()).put((byte) t.when.getMinute())
                    .putShort((short) t.attributeId).put((byte) (t.attributeId != 0 ? 1 : 0))
                    .put((byte) extra.length).put(extra);
            body.write(e.array(), 0, e.position());
        }
        return frame(2, 0, body.toByteArray());
    }

    // ---------------------------------------------------------------- helpers

    static byte[] frame(int type, int status, byte[] payload) {
        return ByteBuffer.allocate(5 + payload.length).put((byte) type).putShort((short) status)
                .putShort((short) payload.length).put(payload).array();
    }

    private static byte[] error(int code) {
        return envelope(0x7F, 0, ByteBuffer.allocate(4).putInt(code).array());
    }

    static byte[] envelope(int kind, int seq, byte[] body) {
        int total = 6 + body.length;
        return ByteBuffer.allocate(total).put((byte) 0x56).put((byte) kind).putShort((short) seq)
                .putShort((short) total).put(body).array();
    }

    private static byte[] lv(ByteBuffer b) {
        byte[] v = new byte[b.get() & 0xFF];
        b.get(v);
        return v;
    }

    static byte[] sha(byte[]... parts) {
        try {
            MessageDigest d = MessageDigest.getInstance("SHA-256");
            for (byte[] p : parts) {
                d.update(p);
            }
            return d.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] xorStream(byte[] key, String label, int seq, byte[] data) {
        byte[] out = data.clone();
        for (int ctr = 0; ctr * 32 < out.length; ctr++) {
            byte[] blk = sha(key, bytes(label), ByteBuffer.allocate(8).putInt(seq).putInt(ctr).array());
            for (int i = 0; i < 32 && ctr * 32 + i < out.length; i++) {
                out[ctr * 32 + i] ^= blk[i];
            }
        }
        return out;
    }

    static byte[] mac8(byte[] key, String dir, int seq, byte[] ct) {
        return Arrays.copyOf(sha(key, bytes("mac" + dir), ByteBuffer.allocate(4).putInt(seq).array(), ct), 8);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    /** Runs on its own: java stubs.cardserver.CardServer [port] */
    public static void main(String[] args) throws Exception {
        CardServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Card server stand-in at 127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }
}
