package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements TypedCallback {
    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        a73 objectEncoderContext2 = (a73) objectEncoderContext;
        objectEncoderContext2.add(MapFields.KEY, entry.getKey());
        objectEncoderContext2.add(MapFields.VALUE, entry.getValue());
    }
}
