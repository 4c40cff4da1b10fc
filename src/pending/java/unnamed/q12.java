package unnamed;

import java.io.IOException;

public final class q12 extends tr4 {
    public final i12 e;

    public q12(String name, i12 connection) {
        super(name, true);
        this.e = connection;
    }

    @Override
    public final long a() {
        i12 connection = this.e;
        connection.getClass();
        try {
            connection.A.o(2, 0, false);
        } catch (IOException exception) {
            connection.b(2, 2, exception);
        }
        // Returns -1L whether or not the send failed.
        return -1L;
    }
}
