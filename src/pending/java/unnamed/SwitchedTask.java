package unnamed;

import android.os.LocaleList;

import androidx.camera.video.internal.muxer.MediaMuxerImpl;

import java.util.ArrayList;
import java.util.Objects;

public final class SwitchedTask implements jr1 {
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
        // Any classId other than 0 to 3 falls through to the default case.
        switch (classId) {
            case 0:
                {
                    LocaleList locales = ((bb) target).getConfiguration().getLocales();
                    dn2 localeList = new dn2(new fn2(locales));
                    // Falls back to the system default when the configuration has no locales.
                    if (locales.isEmpty()) {
                        LocaleList defaults = LocaleList.getDefault();
                        localeList = new dn2(new fn2(defaults));
                    }
                    LocaleList platformList = localeList.a.a;
                    int size = platformList.size();
                    ArrayList<bn2> result = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        result.add(new bn2(Objects.requireNonNull(platformList.get(i))));
                    }
                    return new cn2(result);
                }
            case 1:
                {
                    nl4 state = ((Conversation) target).uiState;
                    Object value;
                    // Retries the compare-and-set until no concurrent update wins. Mask 57343 is
                    // 0xDFFF, where only bit 13 is clear. So only the fourteenth field takes its
                    // passed value (null), and all others keep their current values.
                    while (!state.c(value = state.getValue(),
                            SessionUiState.copy$default((SessionUiState) value, null, null, null, null, null, null,
                            null, null, null, null, false, false, false, null, null, 57343))) {}
                    return m45.a;
                }
            case 2:
                return MediaMuxerImpl.a((MediaMuxerImpl) target);
            case 3:
                {
                    MainViewModel viewModel = (MainViewModel) target;
                    // Pending work is cancelled before reset, and the order matters.
                    viewModel.cancelPending();
                    viewModel.reset();
                    return m45.a;
                }
            default:
                {
                    nx4 holder = (nx4) target;
                    zl current = holder.b;
                    gx4 value = (gx4) holder.a_4.getValue();
                    fx4 layout;
                    zl other;
                    // A missing value or missing layout compares current against null.
                    if (value != null && (layout = value.a) != null) {
                        other = layout.a;
                    } else {
                        other = null;
                    }
                    return w72.b(current, other);
                }
        }
    }
}
