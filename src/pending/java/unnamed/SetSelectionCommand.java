package unnamed;

public final class SetSelectionCommand implements rc1 {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(tc1 editingBuffer) {
        int clamp = RangeClamp.clamp(this.start, 0, editingBuffer.a.a());
        int clamp2 = RangeClamp.clamp(this.end, 0, editingBuffer.a.a());
        if (clamp < clamp2) {
            editingBuffer.h(clamp, clamp2);
        } else {
            editingBuffer.h(clamp2, clamp);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        if (this.start != setSelectionCommand.start) {
            return false;
        }
        return this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return SupportUtils.concatFields("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
