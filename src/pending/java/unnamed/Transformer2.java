package unnamed;

public interface Transformer2 {
    AutoValueBackendResponse wrap(SendRequest request);

    TransportEvent unwrap(TransportEvent event);
}
