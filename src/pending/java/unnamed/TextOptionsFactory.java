package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzct;

public final class TextOptionsFactory {
    /**
     * The builder is finished by a(), so each call consumes the builder passed in.
     */
    public static wj1 buildOptions(int value, wj1.a builder) {
        zzct options = new zzct();
        options.zza(value);
        builder.b(options.zzb());
        return builder.a();
    }
}
