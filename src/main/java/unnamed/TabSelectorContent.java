/*
 * Composable content that draws one selectable chip per FormType entry, backed by the shared
 * selected-tab state. A chip is shown selected when the state holds its entry. Each chip uses a
 * remembered click action, a label lambda built from the entry, and a minimum height of 52.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabSelectorContent implements Function3 {
	public final MutableState selectedTab;

	public TabSelectorContent(@NonNull MutableState selectedTab) {
		this.selectedTab = selectedTab;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		Composer composer = (Composer) o1;
		int dirty = (Integer) o2;
		// Same skip rule as other content lambdas: mask bits under 17 equal to exactly 16 let the
		// Composer reuse earlier output.
		if (!composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
			composer.skipToGroupEnd();
		} else {
			for (FormType form : (Iterable<FormType>) FormType.ENTRIES) {
				MutableState selected = this.selectedTab;
				boolean enabled = (FormType) selected.getValue() == form;
				// The remembered action is rebuilt when the form's ordinal changed or the slot is
				// still empty. Otherwise the action stored by an earlier composition is reused.
				boolean changed = composer.changed(form.ordinal());
				// Composer.Companion.getEmpty() means nothing is stored in this slot yet.
				Object onClick = composer.rememberedValue();
				// Remember the click action per option.
				if (changed || onClick == Composer.Companion.getEmpty()) {
					onClick = new SelectAction(form, selected, (byte) 1);
					composer.updateRememberedValue(onClick);
				}

				// heightIn with NaN as its maximum puts no upper bound on the height above the 52
				// minimum.
				Chips.selectableChip(
					enabled,
					(Function0) onClick,
					(Function2) ComposableLambdaKt.rememberComposableLambda(525873330, true, new RootRenderer(form, (byte) 0), composer, 54),
					ReadingCalls.heightIn(Modifier.Companion, 52.0F, Float.NaN),
					false,
					null,
					null,
					null,
					null,
					null,
					composer,
					3456,
					4080
				);
			}
		}

		return Unit.INSTANCE;
	}
}
