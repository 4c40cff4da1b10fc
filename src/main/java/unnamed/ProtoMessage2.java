/*
 * A protocol-buffer message class of the bundled text-recognition library. When the class loads,
 * one default instance is created and registered with the base class through zbD. zbb then answers
 * the base class's requests by operation number, drawing on that default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbgo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage2 extends zbuf implements zbvn {
	private static final ProtoMessage2 DEFAULT_INSTANCE;

	static {
		ProtoMessage2 instance = new ProtoMessage2();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(ProtoMessage2.class, instance);
	}

	private int bitField0;
	private zbun itemsA = zbuf.zby();
	private zbun itemsB = zbuf.zby();
	private zbgo details;

	@Override
	public final Object zbb(int op, Object arg1, Object arg2) {
		// op is shifted down by one. op 1 returns the byte 1, op 3 builds message info from the
		// default instance and its field table, op 4 a new empty message, op 5 a builder over the
		// default instance, and op 6 the default instance itself. Any other op, including 2,
		// returns null.
		switch (op - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[]{"", "", "", zbjg.class, "", zbcw.class};
				return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new ProtoMessage2();
			case 4:
				return new ProtoMessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}
