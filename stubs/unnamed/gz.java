// Stands in for R8's gz, the state LayoutResolver turns into a Modifier (an unidentified library; no member of it is read).
package unnamed;

public interface gz {
}
