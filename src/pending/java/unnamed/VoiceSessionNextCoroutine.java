package unnamed;

@h11(c = "com.example.voicenotes.session.VoiceSessionController$run$next$12", f = "VoiceSessionController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class VoiceSessionNextCoroutine extends mp4 implements zr1 {
    public final Conversation conversation;
    public final Command.SaveNote action;

    public VoiceSessionNextCoroutine(Conversation conversation, Command.SaveNote action, lv0 continuation) {
        super(2, continuation);
        this.conversation = conversation;
        this.action = action;
    }

    @Override
    public final lv0<m45> create(Object obj, lv0<?> continuation) {
        return (lv0<m45>) (lv0) new VoiceSessionNextCoroutine(this.conversation, this.action, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance and runs it once with m45.a.
        return ((VoiceSessionNextCoroutine) (Object) create((nz0) p1, (lv0) p2)).invokeSuspend(m45.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // InvokeSuspend has no suspension point, so it runs to completion in one call.
        zw3.b(obj);
        NoteStore noteStore = this.conversation.environment.noteStore;
        final Command.SaveNote saveNote = this.action;
        // Mask 24 is 8 plus 16. It selects the defaults for the fourth and fifth parameters and
        // ignores the two nulls passed.
        long noteId = NoteStore.addNote$default(noteStore, saveNote.title, saveNote.content, NoteOrigin.MANUAL, null, null, 24);
        return new Long(noteId);
    }
}
