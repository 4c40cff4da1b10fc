/*
 * A Writer that turns written text into debug log lines under the FragmentManager tag. Characters
 * collect in a buffer, each newline logs the buffered line and empties it, and flush or close log
 * any unfinished line. Newline characters are never logged, and an empty buffer logs nothing.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
	public final StringBuilder buffer = new StringBuilder(128);

	public final void flushLine() {
		StringBuilder sb = this.buffer;
		if (sb.length() > 0) {
			Log.d("FragmentManager", sb.toString());
			sb.delete(0, this.buffer.length());
		}
	}

	@Override // java.io.Closeable, java.lang.AutoCloseable
	public final void close() {
		flushLine();
	}

	@Override // java.io.Flushable
	public final void flush() {
		flushLine();
	}

	@Override // java.io.Writer
	public final void write(char[] cArr, int i, int i2) {
		for (int i3 = 0; i3 < i2; i3++) {
			char c = cArr[i + i3];
			if (c == '\n') {
				flushLine();
			} else {
				this.buffer.append(c);
			}
		}
	}
}
