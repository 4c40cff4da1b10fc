// Stands in for R8's jq4, the supertype of DefaultGuideStyle (an unidentified library; no member of it is called).
package unnamed;

public class jq4 {
}
