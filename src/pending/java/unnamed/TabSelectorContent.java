package unnamed;

import androidx.annotation.NonNull;

public final class TabSelectorContent implements as1 {
	public final e23 selectedTab;

	public TabSelectorContent(@NonNull e23 selectedTab) {
		this.selectedTab = selectedTab;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		vq0 composer = (vq0) o1;
		int dirty = (Integer) o2;
		// The same dirty-bit check as other content lambdas decides between skipping and emitting.
		if (!composer.z(dirty & 1, (dirty & 17) != 16)) {
			composer.s();
		} else {
			for (FormType form : (Iterable<FormType>) FormType.ENTRIES) {
				ll4 selected = this.selectedTab;
				// Only the option equal to the current selection is marked.
				boolean enabled = (FormType) selected.getValue() == form;
				// The check is keyed on the ordinal, so a stored click action is replaced when a
				// different option lands at this position.
				boolean changed = composer.g(form.ordinal());
				// vq0.a.a means nothing is stored in this slot yet.
				Object onClick = composer.e();
				// Remember the click action per option.
				if (changed || onClick == vq0.a.a) {
					onClick = new SelectAction(form, selected, (byte) 1);
					composer.B(onClick);
				}

				pd0.b(
					enabled,
					(jr1) onClick,
					fk0.b(525873330, new ButtonContent(form, (byte) 0), composer),
					gg4.g(zw2.a.d, 52.0F, 0.0F, 2),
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

		return m45.a;
	}
}
