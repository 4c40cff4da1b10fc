package unnamed;

public final class ActionRunnable implements Lambda0 {
	public final byte kind;
	public final Object payload;
	public final MainViewModel owner;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				((BooleanFlag) this.payload).value = true;
				this.owner.session.stop();
				return VoidResult.INSTANCE;
			}

			default: {
				Reminder reminder = (Reminder) this.payload;
				this.owner.dispatch(new AppRoute.ReminderEdit(reminder.id, null));
				return VoidResult.INSTANCE;
			}
		}
	}

	public ActionRunnable(BooleanFlag booleanFlag, MainViewModel mainViewModel) {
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
