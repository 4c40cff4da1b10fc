/*
 * Composable content that draws the example label for a name field. It draws only when the
 * composer's shouldExecute, fed from the low bits of the changed flags, says the group must run;
 * otherwise it skips to the group's end.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NameInputContent implements Function2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer) obj2;
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			TextCalls.text(
					"Nome (ex.: Casa)",
					null,
					0L,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					6,
					0,
					262142);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
