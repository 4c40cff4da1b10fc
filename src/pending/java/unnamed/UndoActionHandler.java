package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class UndoActionHandler implements Function2 {
	public final byte kind;
	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) obj;
				int intValue = (Integer) obj2;
				if (composer.shouldRender(1 & intValue, (intValue & 3) != 2)) {
					TextKt.ToastFactory("Depois não dá para desfazer.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeStyles) composer.readLocal(TypographyKt.LOCAL)).bodyStyle, composer, 6, 0, 131070);
				} else {
					composer.skipRest();
				}
				return Unit.INSTANCE;
			}

			case 1: {
				MutableState mutableFlag = (MutableState) obj;
				Float[] fArr = new Float[2];
				TextSkewTransform transform = (TextSkewTransform) obj2;
				fArr[0] = transform.scaleX;
				fArr[1] = transform.skewX;
				return CollectionsKt.asList(fArr);
			}

			default: {
				MutableState mutableFlag2 = (MutableState) obj;
				NodeState nodeState = (NodeState) obj2;
				return CollectionsKt.pairList(nodeState.position.readValue(), ((androidx.compose.foundation.gestures.Orientation) nodeState.orientationState.getValue()) == androidx.compose.foundation.gestures.Orientation.Vertical);
			}
		}
	}

	public UndoActionHandler(byte b) {
		this.kind = b;
	}
}
