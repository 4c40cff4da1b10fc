package unnamed;

import androidx.camera.camera2.pipe.CameraMetadata;

import com.google.android.gms.internal.mlkit_common.zzay;
import kotlin.collections.SetsKt;

public final class SupportUtils {

    /**
     * Options are built from the code alone. The given builder is modified before it is built.
     */
    public static LogEvent buildFromCode(int code, LogEvent.Builder builder) {
        var optionsBuilder = new zzay();
        optionsBuilder.zza(code);
        builder.setOptions(optionsBuilder.zzb());
        return builder.build();
    }

    public static boolean hasCapability(CameraMetadata cameraMetadata, CameraMetadata.Companion companion, CameraMetadata metadata, int capability) {
        // Only metadata and capability are used. cameraMetadata is ignored.
        return SetsKt.contains(companion.getAvailableCapabilities(metadata), capability);
    }

    public static String concatFields(String field1, int field2, String field3, int field4, String field5) {
        // No separators are added. ("a",1,"b",2,"c") gives "a1b2c".
        return new StringBuilder(field1).append(field2).append(field3).append(field4).append(field5).toString();
    }

}
