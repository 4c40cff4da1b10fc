package unnamed;

public final class ForwardingWrapper extends MessageBuilder {
  /**
   * Adds nothing; parentBuilder goes straight to the MessageBuilder constructor.
   */
  public ForwardingWrapper(ParentBuilder parentBuilder) {
    super(parentBuilder);
  }
}
