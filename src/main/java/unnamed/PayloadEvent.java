/*
 * Data-transport event that carries a non-null payload and a priority and never has a code.
 * Equality and hashing use only the payload and priority, consistent with the null code printed by
 * toString.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

/** Default implementation of {@code Event}. */
public final class PayloadEvent<T> extends Event<T> {

  public final T payload;
  public final Priority priority;

  /**
   * A null payload fails here, so equals and hashCode can call payload methods; the cast to T is
   * unchecked.
   */
  public PayloadEvent(Object payload, Priority priority) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = (T) payload;
    this.priority = priority;
  }

  @Override
  public final Integer getCode() {
    return null;
  }

  @Override
  public final T getPayload() {
    return payload;
  }

  @Override
  public final Priority getPriority() {
    return priority;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Event with a null code and equal payload and priority counts as equal, not only
    // PayloadEvent.
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      return (that.getCode() == null)
          && this.payload.equals(that.getPayload())
          && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XORing its hash, in the order code,
    // payload, priority.
    int h$ = 1;
    h$ *= 1000003;
    // the code is always null and contributes 0
    h$ *= 1000003;
    h$ ^= this.payload.hashCode();
    h$ *= 1000003;
    h$ ^= this.priority.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "Event{"
        + "code="
        + null
        + ", "
        + "payload="
        + payload
        + ", "
        + "priority="
        + priority
        + "}";
  }
}
