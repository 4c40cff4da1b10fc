/*
 * Kind 0 reports the clipboard local as not provided, and if that call returns, `throw null`
 * raises a NullPointerException. Any other kind builds a new snapshot state holding 25 that
 * compares values structurally.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;

public final class ClipboardAction implements Function0 {
	public final byte kind;
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				LocalErrors.notProvided("LocalClipboard");
				throw null;

			default:
				return SnapshotStateKt.mutableStateOf(25, SnapshotStateKt.structuralEqualityPolicy());
		}
	}

	public ClipboardAction(byte b) {
		this.kind = b;
	}
}
