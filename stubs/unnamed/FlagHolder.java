// Stands in for a type the first commit does not hold (SwitchFunction1 names it FlagHolder; no other file uses
// it, so the library type behind it cannot be told): isFlagSet is the flag that SwitchFunction1's kind-1 lambda
// negates.
package unnamed;

public interface FlagHolder {
    boolean isFlagSet();
}
