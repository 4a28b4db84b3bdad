/*
 * Encodes an object into an ObjectEncoderContext by forwarding to either the JSON or the protobuf
 * encoder library. The choice is fixed by the int given at construction.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class DispatchingEncoder implements ObjectEncoder {
    /**
     * Only 0 has its own meaning; every other value, negative ones included, selects the protobuf
     * path.
     */
    public final int encoderType;

    public DispatchingEncoder(int encoderType) {
        this.encoderType = encoderType;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object objectEncoderContext) {
        // Example: encoderType 0 calls JsonDataEncoderBuilder.b, while 1 or 7 both reach the
        // default branch and call ProtobufEncoder.Builder.a.
        switch (this.encoderType) {
            case 0:
                JsonDataEncoderBuilder.b(obj, (ObjectEncoderContext) objectEncoderContext);
                break;
            default:
                ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) objectEncoderContext);
                break;
        }
    }
}
