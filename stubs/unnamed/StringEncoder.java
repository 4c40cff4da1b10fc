// Stands in for firebase-encoders-json's private String value encoder
// (JsonDataEncoderBuilder.STRING_ENCODER): writes the string as it is.
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder<String> {
    /** Writes [value] to [context]. */
    @Override
    public void encode(String value, ValueEncoderContext context) throws IOException {
        context.add(value);
    }
}
