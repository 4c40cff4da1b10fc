/*
 * Keeps Firebase encoders per class in two maps, one for object encoders and one for value
 * encoders. Each registration puts the class in one map and removes it from the other, so after
 * any sequence of shown calls a class sits in at most one. The constructor presets value encoders
 * for String, Boolean and Date, the Date one writing an ISO-8601 UTC timestamp with milliseconds.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

public final class DataEncoderBuilder implements EncoderConfig {

    public final HashMap objectEncoders;

    public final HashMap valueEncoders;

    /**
     * Every builder shares the single static fallback instance.
     */
    public final FallbackEncoder fallbackEncoder;

    public boolean ignoreNullValues;

    public static final FallbackEncoder defaultEncoder;

    public static final StringEncoder stringEncoder;

    public static final BooleanEncoder booleanEncoder;

    public static final DateEncoder dateEncoder;

    public DataEncoderBuilder() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = defaultEncoder;
        this.ignoreNullValues = false;
        // Each preset uses the same put-then-remove pairing as registerEncoder, keeping the two
        // maps disjoint.
        this.valueEncoders.put(String.class, stringEncoder);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Returns this for chaining; a later registration for the same class replaces an earlier one
     * of either kind.
     */
    @Override
    public final EncoderConfig registerEncoder(Class clazz, ObjectEncoder encoder) {
        this.objectEncoders.put(clazz, encoder);
        this.valueEncoders.remove(clazz);
        return this;
    }

    /** Registers a value encoder for clazz in place of any object encoder for it. */
    @Override
    public final EncoderConfig registerEncoder(Class clazz, ValueEncoder encoder) {
        this.valueEncoders.put(clazz, encoder);
        this.objectEncoders.remove(clazz);
        return this;
    }

    static {
        defaultEncoder = new FallbackEncoder();
        stringEncoder = new StringEncoder();
        booleanEncoder = new BooleanEncoder();
        dateEncoder = new DateEncoder();
    }

    public static final class DateEncoder implements ValueEncoder {

        public static final SimpleDateFormat ISO_FORMAT;

        static {
            // The trailing Z is a literal character, so the text is a true UTC time only because
            // the zone is set to UTC below; the epoch formats as 1970-01-01T00:00:00.000Z.
            var format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            ISO_FORMAT = format;
            ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            Date date = (Date) obj;
            ((ValueEncoderContext) obj2).add(ISO_FORMAT.format(date));
        }

    }

}
