package unnamed;

/** Default implementation of {@code BaseEvent}. */
public final class PayloadEvent<T> extends BaseEvent<T> {

  public final T payload;
  public final EventPriority priority;

  /**
   * A null payload is rejected here, which is what lets equals and hashCode dereference payload
   * without a check.
   */
  public PayloadEvent(Object payload, EventPriority priority) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = (T) payload;
    this.priority = priority;
  }

  @Override
  public final T getPayload() {
    return payload;
  }

  @Override
  public final EventPriority getPriority() {
    return priority;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BaseEvent with a null code and equal payload and priority counts as equal, not only
    // PayloadEvent.
    if (o instanceof BaseEvent) {
      BaseEvent<?> that = (BaseEvent<?>) o;
      return (that.getCode() == null)
          && this.payload.equals(that.getPayload())
          && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in code, payload, priority order, multiplying by 1000003 between them.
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
