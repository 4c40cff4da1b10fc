/*
 * Wraps a single call to a receiver's handle method with a fixed byte argument, so the call can
 * run as a Runnable.
 */
package unnamed;

public final class ByteArgRunnable implements Runnable {
    public final byte argument;
    public final EventSource.Receiver target;

    public ByteArgRunnable(EventSource.Receiver target, int argument) {
        this.target = target;
        // Narrowing keeps only the low eight bits, so 300 becomes 44.
        this.argument = (byte) argument;
    }

    @Override
    public final void run() {
        this.target.handle(this.argument);
    }
}
