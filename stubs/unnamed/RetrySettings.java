// Stands in for Play Billing's retry settings class (R8-obfuscated; Play Billing is not served); the setup
// code only locks on its class while it reads the initial delay and attempt count.
package unnamed;

public final class RetrySettings {
    private RetrySettings() {}
}
