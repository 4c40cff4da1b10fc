package unnamed;

public final class SetComposingTextCommand implements rc1 {
    public final zl editable;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        // equals, hashCode and toString all use the text held in e.
        this.editable = new zl(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void a(tc1 editingBuffer) {
        String str = this.editable.e;
        // When e() is true the d..e range is replaced, otherwise b..c. The inserted text is then
        // passed to g only if it is non-empty.
        if (editingBuffer.e()) {
            int i = editingBuffer.d;
            editingBuffer.f(i, editingBuffer.e, str);
            if (str.length() > 0) {
                editingBuffer.g(i, str.length() + i);
            }
        } else {
            int i2 = editingBuffer.b;
            editingBuffer.f(i2, editingBuffer.c, str);
            if (str.length() > 0) {
                editingBuffer.g(i2, str.length() + i2);
            }
        }
        int d = editingBuffer.d();
        int i3 = this.newCursorPosition;
        // A positive position counts from d() minus one, otherwise from d() minus the text length,
        // and the result is clamped to 0..a.a(). For example, with d()=10 and "abc": 1 gives 10, 0
        // gives 7 and -2 gives 5.
        int d2 = RangeClamp.d(i3 > 0 ? (d + i3) - 1 : (d + i3) - str.length(), 0, editingBuffer.a.a());
        editingBuffer.h(d2, d2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetComposingTextCommand) {
                SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
                if (w72.b(this.editable.e, setComposingTextCommand.editable.e) && this.newCursorPosition == setComposingTextCommand.newCursorPosition) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.editable.e.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.editable.e + "', newCursorPosition=" + this.newCursorPosition + ")";
    }
}
