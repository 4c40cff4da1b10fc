/*
 * A two-argument callback with three behaviours chosen by kind. Kind 0 is composable content that
 * draws a Portuguese warning in the theme's large body style. Kind 1 turns a
 * TextGeometricTransform into a list of its horizontal scale and skew. Any other kind turns a
 * text-field scroller position into its offset and whether its orientation is vertical. Kinds 1
 * and above take a state as the first argument but read only the second.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.style.TextGeometricTransform;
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
				// The low bits of the changed flags decide whether the warning is drawn or the
				// group is skipped.
				if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					TextCalls.text("Depois não dá para desfazer.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}

			case 1: {
				MutableState mutableFlag = (MutableState) obj;
				Float[] fArr = new Float[2];
				TextGeometricTransform transform = (TextGeometricTransform) obj2;
				fArr[0] = transform.getScaleX();
				fArr[1] = transform.getSkewX();
				// For example, scale 1 and skew 0 give [1.0, 0.0].
				return CollectionsKt.listOf(fArr);
			}

			default: {
				MutableState mutableFlag2 = (MutableState) obj;
				TextFieldScrollerPosition nodeState = (TextFieldScrollerPosition) obj2;
				// For example, a vertical scroller at offset 12 gives [12.0, true].
				return CollectionsKt.listOf(nodeState.getOffset(), ((Orientation) nodeState.getOrientation()) == Orientation.Vertical);
			}
		}
	}

	public UndoActionHandler(byte b) {
		this.kind = b;
	}
}
