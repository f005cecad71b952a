/*
 * Output stream that keeps no data and only adds up how many bytes were written to it, readable
 * through getCount or the public count field. Every write path adds to count the same way whatever
 * kind holds, because each switch branch runs the same code.
 */
package app.common;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

	public long count;
	public final int kind;

	public CountingOutputStream(int kind) {
		super();
		this.kind = kind;
		this.count = 0L;
	}

	@Override
	public void write(int oneByte) {
		switch (this.kind) {
			default: {
				this.count += 1L;
			}
		}
	}

	@Override
	public void write(byte[] b) {
		switch (this.kind) {
			default: {
				// Counts the whole array; a null array throws NullPointerException at b.length.
				this.count += b.length;
			}
		}
	}

	public long getCount() {
		switch (this.kind) {
			default: {
				return this.count;
			}
		}
	}

	@Override
	public void write(byte[] b, int off, int len) {
		switch (this.kind) {
			case 0: {
				// The off + len < 0 test catches int overflow: with off 1 and len
				// Integer.MAX_VALUE the sum wraps to a negative number, which the off + len >
				// b.length test alone would let through.
				if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
					throw new IndexOutOfBoundsException();
				}
				this.count += len;
				break;
			}
			case 1: {
				if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
					throw new IndexOutOfBoundsException();
				}
				this.count += len;
				break;
			}
			case 2: {
				if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
					throw new IndexOutOfBoundsException();
				}
				this.count += len;
				break;
			}
			case 3: {
				if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
					throw new IndexOutOfBoundsException();
				}
				this.count += len;
				break;
			}
			case 4: {
				if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
					throw new IndexOutOfBoundsException();
				}
				this.count += len;
				break;
			}
			default: {
				if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
					throw new IndexOutOfBoundsException();
				}
				this.count += len;
			}
		}
	}

}
