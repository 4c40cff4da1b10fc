/*
 * Firebase object encoder that writes a map entry as two fields through the given context: its key
 * under MapFields.KEY first, then its value under MapFields.VALUE.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.add(MapFields.KEY, entry.getKey());
        objectEncoderContext2.add(MapFields.VALUE, entry.getValue());
    }
}
