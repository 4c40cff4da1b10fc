package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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
		// The same dirty-bit check as other content lambdas decides between skipping and emitting.
		if (!composer.z(dirty & 1, (dirty & 17) != 16)) {
			composer.s();
		} else {
			for (FormType form : (Iterable<FormType>) FormType.ENTRIES) {
				State selected = this.selectedTab;
				// Only the option equal to the current selection is marked.
				boolean enabled = (FormType) selected.getValue() == form;
				// The check is keyed on the ordinal, so a stored click action is replaced when a
				// different option lands at this position.
				boolean changed = composer.g(form.ordinal());
				// vq0.a.a means nothing is stored in this slot yet.
				Object onClick = composer.e();
				// Remember the click action per option.
				if (changed || onClick == Composer.a.a) {
					onClick = new SelectAction(form, selected, (byte) 1);
					composer.B(onClick);
				}

				ChipKt.b(
					enabled,
					(Function0) onClick,
					ComposableLambdaKt.b(525873330, new ButtonContent(form, (byte) 0), composer),
					SizeKt.g(Modifier.a.d, 52.0F, 0.0F, 2),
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

		return Unit.a;
	}
}
