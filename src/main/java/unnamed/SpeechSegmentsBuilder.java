package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;

/**
 * The builder of SpeechSegments (the first commit's copy of ML Kit's message zbjg), as ML Kit's own
 * zbjf builds zbjg. No first-commit file holds it; SpeechSegments creates it.
 */
public final class SpeechSegmentsBuilder extends zbtz<SpeechSegments, SpeechSegmentsBuilder> {
    public SpeechSegmentsBuilder(SpeechSegments message) {
        super(message);
    }
}
