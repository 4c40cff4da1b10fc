package unnamed;

public final class DeleteButtonLambda implements zr1 {
    public final MainViewModel state;
    public final MutableFlag onDelete;

    public DeleteButtonLambda(MainViewModel mainViewModel, MutableFlag mutableFlag) {
        this.state = mainViewModel;
        this.onDelete = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vq0 composer = (vq0) obj;
        int changed = (Integer) obj2;
        // When composer.z returns false, the card is not rebuilt and composer.s() is called
        // instead.
        if (composer.z(changed & 1, (changed & 3) != 2)) {
            Integer icon = R.drawable.ic_delete;
            MainViewModel state = this.state;
            boolean stateChanged = composer.i(state);
            Object action = composer.e();
            // The cached action is reused. A new DeleteAction is made only when state differs or
            // the slot holds vq0.a.a.
            if (stateChanged || action == vq0.a.a) {
                action = new DeleteAction(state, this.onDelete, (byte) 2);
                composer.B(action);
            }
            ComponentsKt.ActionCard("Apagar", icon, (jr1) action, null, Tokens.error, 0L, null, 56, null, false, composer, 12582918, 872);
        } else {
            composer.s();
        }
        return m45.a;
    }
}
