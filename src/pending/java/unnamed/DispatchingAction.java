package unnamed;

import android.view.KeyEvent;

public final class DispatchingAction implements jr1 {
    // Selects which action invoke() runs.
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchingAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KeyHandler.dispatchKey((KeyHandler) this.first, (KeyEvent) this.second);
            case 1:
                ((ErrorHolder) this.first).error = StateFactory.create((do1) this.second, ActionPolicy.DEFAULT);
                return m45.a;
            default:
                Monthly monthly = (Monthly) this.first;
                MutableFlag mutableFlag = (MutableFlag) this.second;
                int i = monthly.day - 1;
                if (i < 1) {
                    i = 1;
                }
                mutableFlag.setValue(Monthly.copy(monthly, i, null, 2));
                return m45.a;
        }
    }
}
