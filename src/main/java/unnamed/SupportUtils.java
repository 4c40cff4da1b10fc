package unnamed;

import androidx.camera.camera2.pipe.CameraMetadata;

import com.google.android.gms.internal.mlkit_common.zzay;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Unrelated static helpers: attach an ML Kit property built from an int code to a Firebase field
 * descriptor, test a camera capability, and join five values into one string.
 */
public final class SupportUtils {

    /**
     * Adds the property to the passed builder and then builds it, so the builder's state changes
     * as a side effect.
     */
    public static FieldDescriptor buildFromCode(int code, FieldDescriptor.Builder builder) {
        var optionsBuilder = new zzay();
        optionsBuilder.zza(code);
        builder.withProperty(optionsBuilder.zzb());
        return builder.build();
    }

    /**
     * Only companion and metadata are read; the first CameraMetadata argument is not used.
     */
    public static boolean hasCapability(CameraMetadata cameraMetadata, CameraMetadata.Companion companion, CameraMetadata metadata, int capability) {
        return ArraysKt.contains(companion.getAvailableCapabilities(metadata), capability);
    }

    /**
     * Example: ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String concatFields(String field1, int field2, String field3, int field4, String field5) {
        return new StringBuilder(field1).append(field2).append(field3).append(field4).append(field5).toString();
    }

}
