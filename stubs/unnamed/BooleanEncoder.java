// Stands in for firebase-encoders-json's private Boolean value encoder
// (JsonDataEncoderBuilder.BOOLEAN_ENCODER): writes the boolean as it is.
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder<Boolean> {
    /** Writes [value] to [context]. */
    @Override
    public void encode(Boolean value, ValueEncoderContext context) throws IOException {
        context.add(value.booleanValue());
    }
}
