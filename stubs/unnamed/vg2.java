// Stands in for an R8-renamed library class (not identified; read only by ActionCallback's kind 3): it holds
// in s a value whose a() less its c() that lambda gives as a float. The file names neither s's type nor
// what a() and c() measure.
package unnamed;

public class vg2 {
    public interface Source {
        int a();

        int c();
    }

    public final Source s;

    public vg2(Source s) {
        this.s = s;
    }
}
