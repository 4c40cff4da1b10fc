/*
 * Static checks over an item's semantics properties. Several of them read the item's unmerged
 * property map. isDisabledNode reads getConfig instead, and getStateDescription also builds a
 * second ItemSource to read text properties. isEmptyState combines getLabelNode,
 * getStateDescription, hasErrorState and hasNoFocusableChild into a single answer.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;

import java.util.Collection;
import java.util.List;

public final class SemanticsChecks {

    public static final boolean isDisabledNode(ItemSource item) {
        // Reads getConfig rather than unmergedConfig, and is true exactly when property j is
        // absent.
        return !item.getConfig().props.contains(SemanticsProperties.j);
    }

    public static final boolean hasErrorState(ItemSource item) {
        PropertyMap props = item.unmergedConfig.props;
        ErrorState status = (ErrorState) props.get(SemanticsProperties.L);
        StatusInfo statusInfo = (StatusInfo) props.get(SemanticsProperties.z);
        // K counts only when z is absent or its value is not 4; the same test gates the K text in
        // getStateDescription. Failing that, the answer depends only on L being present.
        if ((Boolean) props.get(SemanticsProperties.K) != null && (statusInfo == null || statusInfo.value != 4)) {
            return true;
        }
        return status != null;
    }

    public static final String getStateDescription(ItemSource item, Resources resources) {
        String stateDescription = null;
        SourceOwner sourceOwner = item.unmergedConfig;
        PropertyMap props = sourceOwner.props;
        // b is the starting description, and each later step fills in only while it is still null,
        // so b wins over L, then K, then c.
        stateDescription = (String) props.get(SemanticsProperties.b);
        ErrorState status = (ErrorState) props.get(SemanticsProperties.L);
        StatusInfo statusInfo = (StatusInfo) props.get(SemanticsProperties.z);

        if (status != null) {
            // Ordinals 0 and 1 give a text only when z holds 2, and ordinal 2 always does. Any
            // other ordinal calls ErrorThrower.fail and returns null.
            switch (status.ordinal()) {
                case 0:
                    if (statusInfo != null && statusInfo.value == 2) {
                        if (stateDescription == null) {
                            stateDescription = resources.getString(2131624082);
                        }
                    }
                    break;
                case 1:
                    if (statusInfo != null && statusInfo.value == 2) {
                        if (stateDescription == null) {
                            stateDescription = resources.getString(2131624081);
                        }
                    }
                    break;
                case 2:
                    if (stateDescription == null) {
                        stateDescription = resources.getString(2131623998);
                    }
                    break;
                default:
                    ErrorThrower.fail();
                    return null;
            }
        }

        Boolean selected = (Boolean) props.get(SemanticsProperties.K);
        if (selected != null && (statusInfo == null || statusInfo.value != 4) && stateDescription == null) {
            stateDescription = resources.getString(selected ? 2131624071 : 2131624067);
        }

        ProgressState progress = (ProgressState) props.get(SemanticsProperties.c);
        if (progress != null) {
            if (progress != ProgressState.INDETERMINATE) {
                if (stateDescription == null) {
                    ValueRange range = progress.range;
                    float start = range.start;
                    float fraction;
                    // A zero-width range would divide by zero, so it counts as fraction 0 and
                    // reports 0.
                    if (range.end - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.current - start) / (range.end - start);
                    }
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Only exact bounds map to 0 and 100; everything in between stays within 1..99
                    int percent = fraction == 0.0F ? 0
                            : fraction == 1.0F ? 100 : RangeUtils.coerceIn(Math.round(fraction * 100.0F), 1, 99);
                    stateDescription = resources.getString(2131624086, Integer.valueOf(percent));
                }
            } else if (stateDescription == null) {
                stateDescription = resources.getString(2131623997);
            }
        }

        // When G is present, this block replaces whatever was built above. The description stays
        // null unless a, C and G in the second map are all absent or empty, in which case a fixed
        // resource string is used.
        if (props.contains(SemanticsProperties.G)) {
            String editableDescription = null;
            // The second ItemSource is built over the same outer and layout nodes with the flag
            // true, and its getConfig supplies the map read below.
            PropertyMap mergedProps = new ItemSource(item.outerNode, true, item.layoutNode, sourceOwner).getConfig().props;
            Collection descriptions = (Collection) mergedProps.get(SemanticsProperties.a);
            if (descriptions == null || descriptions.isEmpty()) {
                Collection texts = (Collection) mergedProps.get(SemanticsProperties.C);
                if (texts == null || texts.isEmpty()) {
                    CharSequence editable = (CharSequence) mergedProps.get(SemanticsProperties.G);
                    if (editable == null || editable.length() == 0) {
                        editableDescription = resources.getString(2131624080);
                    }
                }
            }
            stateDescription = editableDescription;
        }

        return stateDescription;
    }

    public static final AnnotatedText getLabelNode(ItemSource item) {
        // G takes precedence; otherwise the result is the first element of C via firstOrNull, or
        // null when C is absent.
        AnnotatedText editableText = (AnnotatedText) item.unmergedConfig.props.get(SemanticsProperties.G);
        AnnotatedText firstText = null;
        List texts = (List) item.unmergedConfig.props.get(SemanticsProperties.C);
        if (texts != null) {
            firstText = (AnnotatedText) CollectionUtils.firstOrNull(texts);
        }

        if (editableText == null) {
            return firstText;
        }

        return editableText;
    }

    public static final boolean isEmptyState(ItemSource item, Resources resources) {
        // Hidden items return false, and items whose owner merges descendants return true before
        // any property is read.
        if (!NodeUtils.isHidden(item)) {
            SourceOwner owner = item.unmergedConfig;
            if (!owner.mergesDescendants) {
                List descriptions = (List) owner.props.get(SemanticsProperties.a);
                String text = descriptions != null ? (String) CollectionUtils.firstOrNull(descriptions) : null;
                // && binds tighter than ||, so this returns false either when a, the label, the
                // state description and the error check are all empty, or when hasNoFocusableChild
                // fails.
                if (text == null && getLabelNode(item) == null && getStateDescription(item, resources) == null
                        && !hasErrorState(item) || !hasNoFocusableChild(item)) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    public static final boolean hasNoFocusableChild(ItemSource item) {
        if (!item.isFake()) {
            List children = ItemSource.children(4, item);
            int i = 0;

            for (int len = children.size(); i < len; ++i) {
                // Any child for which FocusUtils.isNotFocusable is false ends the check with
                // false.
                if (!FocusUtils.isNotFocusable((ItemSource) children.get(i))) {
                    return false;
                }
            }

            // Look for an ancestor whose semantics merge their descendants
            LayoutNode parent = item.layoutNode.I();

            while (parent != null) {
                SourceOwner owner = parent.e();
                if (owner != null && owner.mergesDescendants) {
                    break;
                }
                parent = parent.I();
            }

            // True only when the chain from I() runs out without meeting an e() owner that merges
            // descendants; an item reporting isFake returns false at once.
            return parent == null;
        }

        return false;
    }
}
