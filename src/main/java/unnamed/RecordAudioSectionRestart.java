/*
 * Restart block for VoiceNoteRecorder.RecordAudioSection: it holds the view model, person name and
 * audio message of the first call, plus its flags. invoke replays that call on the composer
 * Compose supplies when the section must recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes VoiceNoteRecorder.RecordAudioSection with the same arguments. */
public final class RecordAudioSectionRestart implements Function2 {
    private final MainViewModel vm;
    private final String personName;
    private final String audioMessage;
    private final int changed;

    public RecordAudioSectionRestart(MainViewModel vm, String personName, String audioMessage, int changed) {
        this.vm = vm;
        this.personName = personName;
        this.audioMessage = audioMessage;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting the low bit makes the section run again even when its arguments are unchanged.
        VoiceNoteRecorder.RecordAudioSection(vm, personName, audioMessage, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
