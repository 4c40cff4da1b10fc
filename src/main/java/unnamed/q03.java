/*
 * Default intrinsic measurements for a layout that measures nested groups of children through d.
 * Each of the four defaults rebuilds the groups with every child wrapped in
 * DefaultIntrinsicMeasurable, set to report a min or max intrinsic width or height. It then runs d
 * inside an IntrinsicsMeasureScope, bounding only the axis that was given, and reads the other
 * dimension from the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;

public interface q03 {
    /**
     * Max intrinsic height for a width: d runs under Constraints(0, width, 0, Integer.MAX_VALUE)
     * and the result's height is returned. Example: width 300 limits width to 0..300 while height
     * stays unbounded.
     */
    default int g(IntrinsicMeasureScope scope, List<? extends List<? extends IntrinsicMeasurable>> list, int width) {
        // The caller must pass ArrayLists here; any other List type fails this cast with
        // ClassCastException.
        ArrayList groups = (ArrayList) list;
        // A new nested list of the same shape is built, so the caller's groups are never modified.
        ArrayList wrappedGroups = new ArrayList(groups.size());
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int index = 0; index < groupSize; index++) {
                wrapped.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) group.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            }
            wrappedGroups.add(wrapped);
        }
        // IntrinsicsMeasureScope carries the caller's layout direction into d.
        return d(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrappedGroups, ConstraintsKt.Constraints(0, width, 0, Integer.MAX_VALUE)).getHeight();
    }

    /**
     * Max intrinsic width for a height: children report max intrinsic width, height is capped at
     * height while width is unbounded, and the width of d's result is returned.
     */
    default int a(IntrinsicMeasureScope scope, List<? extends List<? extends IntrinsicMeasurable>> list, int height) {
        ArrayList groups = (ArrayList) list;
        ArrayList wrappedGroups = new ArrayList(groups.size());
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int index = 0; index < groupSize; index++) {
                wrapped.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) group.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            }
            wrappedGroups.add(wrapped);
        }
        return d(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrappedGroups, ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, height)).getWidth();
    }

    /**
     * Abstract; all four defaults route their intrinsic queries through it, so implementations get
     * intrinsics from this measure logic alone.
     */
    androidx.compose.ui.layout.MeasureResult d(MeasureScope scope, List<? extends List<? extends Measurable>> measurables, long constraints);

    /**
     * Same as g, except the children report min intrinsic height.
     */
    default int i(IntrinsicMeasureScope scope, List<? extends List<? extends IntrinsicMeasurable>> list, int width) {
        ArrayList groups = (ArrayList) list;
        ArrayList wrappedGroups = new ArrayList(groups.size());
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int index = 0; index < groupSize; index++) {
                wrapped.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) group.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            }
            wrappedGroups.add(wrapped);
        }
        return d(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrappedGroups, ConstraintsKt.Constraints(0, width, 0, Integer.MAX_VALUE)).getHeight();
    }

    /**
     * Same as a, except the children report min intrinsic width.
     */
    default int e(IntrinsicMeasureScope scope, List<? extends List<? extends IntrinsicMeasurable>> list, int height) {
        ArrayList groups = (ArrayList) list;
        ArrayList wrappedGroups = new ArrayList(groups.size());
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int groupSize = group.size();
            for (int index = 0; index < groupSize; index++) {
                wrapped.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) group.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            }
            wrappedGroups.add(wrapped);
        }
        return d(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrappedGroups, ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, height)).getWidth();
    }
}
