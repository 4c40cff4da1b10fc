package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Intrinsic size helpers built on d(...).
 */
public interface q03 {
    /**
     * Each child is wrapped with its Max/Min and Height/Width mode, and one measure pass yields
     * the size.
     */
    default int g(o72 scope, List<? extends List<? extends n72>> list, int width) {
        // The cast throws ClassCastException unless the list is really an ArrayList; the same
        // holds for each of the four helpers.
        ArrayList groups = (ArrayList) list;
        ArrayList wrappedGroups = new ArrayList(groups.size());
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int index = 0; index < groupSize; index++) {
                wrapped.add(new y11((n72) group.get(index), p72.Max, u72.Height));
            }
            wrappedGroups.add(wrapped);
        }
        // The layout direction of scope is passed on, so d sees the same direction as the caller.
        return d(new b82(scope, scope.getLayoutDirection()), wrappedGroups, st0.b(0, width, 0, 0, 13)).getHeight();
    }

    /**
     * Same as g, but with Max and Width, a fixed height, and the result width.
     */
    default int a(o72 scope, List<? extends List<? extends n72>> list, int height) {
        ArrayList groups = (ArrayList) list;
        ArrayList wrappedGroups = new ArrayList(groups.size());
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int index = 0; index < groupSize; index++) {
                wrapped.add(new y11((n72) group.get(index), p72.Max, u72.Width));
            }
            wrappedGroups.add(wrapped);
        }
        return d(new b82(scope, scope.getLayoutDirection()), wrappedGroups, st0.b(0, 0, 0, height, 7)).getWidth();
    }

    ls2 d(ms2 scope, List<? extends List<? extends js2>> measurables, long constraints);

    /**
     * Same as g, but the children are wrapped with Min instead of Max.
     */
    default int i(o72 scope, List<? extends List<? extends n72>> list, int width) {
        ArrayList groups = (ArrayList) list;
        ArrayList wrappedGroups = new ArrayList(groups.size());
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int index = 0; index < groupSize; index++) {
                wrapped.add(new y11((n72) group.get(index), p72.Min, u72.Height));
            }
            wrappedGroups.add(wrapped);
        }
        return d(new b82(scope, scope.getLayoutDirection()), wrappedGroups, st0.b(0, width, 0, 0, 13)).getHeight();
    }

    /**
     * Same as a, but the children are wrapped with Min instead of Max.
     */
    default int e(o72 scope, List<? extends List<? extends n72>> list, int height) {
        ArrayList groups = (ArrayList) list;
        ArrayList wrappedGroups = new ArrayList(groups.size());
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int index = 0; index < groupSize; index++) {
                wrapped.add(new y11((n72) group.get(index), p72.Min, u72.Width));
            }
            wrappedGroups.add(wrapped);
        }
        return d(new b82(scope, scope.getLayoutDirection()), wrappedGroups, st0.b(0, 0, 0, height, 7)).getWidth();
    }
}
