/*
 * A no-argument callback whose behaviour is set by the kind byte that each constructor fixes. The
 * flag-and-owner constructor sets kind 0, which marks the shared BooleanRef true and then stops
 * the owner's conversation. The owner-and-reminder constructor sets kind 1, which opens the
 * reminder edit route for that reminder's id. The payload is cast to match the kind, so the two
 * must agree.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
	public final byte kind;
	public final Object payload;
	public final MainViewModel owner;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				((Ref.BooleanRef) this.payload).element = true;
				this.owner.container.conversation.stop();
				return Unit.INSTANCE;
			}

			default: {
				Reminder reminder = (Reminder) this.payload;
				this.owner.navigate(new AppRoute.ReminderEdit(reminder.id, null));
				return Unit.INSTANCE;
			}
		}
	}

	public ActionRunnable(Ref.BooleanRef booleanFlag, MainViewModel mainViewModel) {
		this.kind = 0;
		this.payload = booleanFlag;
		this.owner = mainViewModel;
	}

	public ActionRunnable(MainViewModel mainViewModel, Reminder reminder) {
		this.kind = 1;
		this.owner = mainViewModel;
		this.payload = reminder;
	}
}
