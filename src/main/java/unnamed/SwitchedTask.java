/*
 * Packs five zero-argument tasks into one Function0: invoke switches on classId and casts target
 * to the type that case expects. A classId paired with a target of another type fails with
 * ClassCastException. Ids 0 to 3 select fixed cases, and any other id falls through to the text
 * comparison.
 */
package unnamed;

import android.content.res.Resources;
import android.os.LocaleList;

import androidx.camera.video.internal.muxer.MediaMuxerImpl;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.intl.Locale;
import androidx.core.os.LocaleListCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Objects;

public final class SwitchedTask implements Function0 {
    public final byte classId;
    public final Object target;

    public SwitchedTask(Object target, byte classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0:
                {
                    LocaleList locales = ((Resources) target).getConfiguration().getLocales();
                    LocaleListCompat localeList = LocaleListCompat.wrap(locales);
                    // Falls back to the system default when the configuration has no locales.
                    if (locales.isEmpty()) {
                        LocaleList defaults = LocaleList.getDefault();
                        localeList = LocaleListCompat.wrap(defaults);
                    }
                    // unwrap gives the platform LocaleList, and each entry is wrapped in a Compose
                    // Locale in the same order.
                    LocaleList platformList = (LocaleList) localeList.unwrap();
                    int size = platformList.size();
                    ArrayList<Locale> result = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        // requireNonNull turns a null entry into NullPointerException instead of
                        // creating a Locale around null.
                        result.add(new Locale(Objects.requireNonNull(platformList.get(i))));
                    }
                    return new androidx.compose.ui.text.intl.LocaleList(result);
                }
            case 1:
                {
                    MutableStateFlow state = ((Conversation) target).uiState;
                    Object value;
                    // Retries the compare-and-set until no concurrent update wins. Mask 57343 is
                    // 0xDFFF, where only bit 13 is clear. So only the fourteenth field takes its
                    // passed value (false: suggestManual, the noise hint is dismissed), and all others keep their current values.
                    while (!state.compareAndSet(value = state.getValue(),
                            SessionUiState.copy((SessionUiState) value, null, null, null, null, null, null,
                            null, null, null, null, false, false, false, null, null, 57343))) {}
                    return Unit.INSTANCE;
                }
            case 2:
                // The result of MediaMuxerImpl.a is returned unchanged as this task's value.
                return MediaMuxerImpl.a((MediaMuxerImpl) target);
            case 3:
                {
                    MainViewModel viewModel = (MainViewModel) target;
                    // Listening stops first, then the session; both calls always run.
                    viewModel.stopListening();
                    viewModel.stopSession();
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextLinkScope holder = (TextLinkScope) target;
                    // Compares the scope's text with the text its latest layout was made from.
                    // Intrinsics.areEqual uses equals and treats two nulls as equal. With no
                    // layout yet, the result is true only if current is also null. The boxed
                    // Boolean is the task's return value.
                    AnnotatedString current = holder.getText$foundation_release();
                    TextLayoutResult value = holder.getTextLayoutResult();
                    TextLayoutInput layout;
                    AnnotatedString other;
                    if (value != null && (layout = value.getLayoutInput()) != null) {
                        other = layout.getText();
                    } else {
                        other = null;
                    }
                    return Intrinsics.areEqual(current, other);
                }
        }
    }
}
