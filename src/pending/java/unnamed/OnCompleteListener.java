package unnamed;

/**
 * A zw2.b element whose callback takes no arguments.
 */
public interface OnCompleteListener extends zw2.b {
  void onComplete();
}
