// Stands in for the holder of WebSocket close codes (1000 normal, 1002 protocol error, 1007 bad
// data, 1008 policy) whose constants R8 merged into SerializedDataCodec; the library class they
// came from is not known, and nothing in the app reads them.
package unnamed;

public final class ErrorCode {
    public final int code;

    public ErrorCode(int code) { this.code = code; }
}
