package unnamed;

public final class ProviderFactory implements jr1 {
    @Override
    public Object invoke() {
        // A fresh cy3 on every call; nothing is cached.
        return new cy3();
    }
}
