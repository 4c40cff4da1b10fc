// Stands in for the private MAP_KEY_DESC / MAP_VALUE_DESC field descriptors of firebase-encoders-proto's ProtobufDataEncoderContext (tags 1 and 2).
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class MapFields {
    public static final FieldDescriptor KEY = FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor VALUE = FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private MapFields() {
    }
}
