/*
 * Builds a FieldDescriptor by storing value in a new zzct and attaching the result of zzb as a
 * property before building. Each call uses a fresh zzct, but the builder passed in is modified.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.firebase.encoders.FieldDescriptor;

public final class TextOptionsFactory {
    public static FieldDescriptor buildOptions(int value, FieldDescriptor.Builder builder) {
        zzct options = new zzct();
        options.zza(value);
        builder.withProperty(options.zzb());
        return builder.build();
    }
}
