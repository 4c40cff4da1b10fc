package unnamed;

import java.util.List;

/**
 * Transformador de campo.
 */
public final class FieldFormatter implements lr1 {
    public final byte kind;

    public FieldFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Pipes become spaces before cn4.Q is applied.
                String str = (String) obj;
                return cn4.Q(an4.n(str, "|", " ")).toString();
            case 1:
                yr2 matchResult = (yr2) obj;
                // Group 1 is wrapped as ", group "; a null group shows as "null".
                return ", " + String.valueOf(matchResult.a().get(1)) + " ";
            default:
                List list = (List) obj;
                Object element = list.get(1);
                e61 saver = t44.a_4;
                List list1 = null;
                // A false or null second element leaves list1 null and skips saver.b.
                if (!w72.b(element, Boolean.FALSE) && element != null) {
                    list1 = (List) ((lr1) saver.b).invoke(element);
                }
                // Element 0 must be a String.
                Object obj3 = list.get(0);
                return new zl(list1, (String) obj3);
        }
    }
}
