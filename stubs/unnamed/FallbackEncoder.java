// Stands in for firebase-encoders-json's private default fallback encoder
// (JsonDataEncoderBuilder.DEFAULT_FALLBACK_ENCODER): the object encoder used for a type nobody
// registered, which fails the encoding.
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder<Object> {
    /** Fails: no encoder is registered for the type of [value]. */
    @Override
    public void encode(Object value, ObjectEncoderContext context) throws EncodingException {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
