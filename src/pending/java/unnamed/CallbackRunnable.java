package unnamed;

public final class CallbackRunnable implements jr1 {

    public final byte kind;

    public final Object target;
    public final Object value;

    public CallbackRunnable(Object target, Object value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final Object value = this.value;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                ((ErrorHolder) target).error = ((ErrorSource) value).currentError();
                return m45.a;
            }
            case 1: {
                Recurrence.Monthly monthly = (Recurrence.Monthly) target;
                ((MutableFlag) value).setValue(Recurrence.Monthly.copy(monthly, 0, MonthEndRule.LAST_DAY, 1));
                return m45.a;
            }
            default: {
                MainViewModel vm = (MainViewModel) target;
                FlowItem item = (FlowItem) value;
                vm.showText(item.text);
                vm.handle(item);
                return m45.a;
            }
        }
    }
}
