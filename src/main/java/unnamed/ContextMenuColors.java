package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * Represents the colors used in a context menu.
 *
 * backgroundColor: the background color of this context menu.
 * textColor: the text color of this context menu.
 * iconColor: the icon color of this context menu.
 * disabledTextColor: the disabled text color of this context menu.
 * disabledIconColor: the disabled icon color of this context menu.
 */
public final class ContextMenuColors {
    /**
     * Each color is held as a raw long. Instances are immutable once constructed.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(
        long backgroundColor,
        long textColor,
        long iconColor,
        long disabledTextColor,
        long disabledIconColor
    ) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * All five colors must match exactly, compared as raw long values.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || !(other instanceof ContextMenuColors)) return false;

        ContextMenuColors that = (ContextMenuColors) other;

        if (backgroundColor != that.backgroundColor) return false;
        if (textColor != that.textColor) return false;
        if (iconColor != that.iconColor) return false;
        if (disabledTextColor != that.disabledTextColor) return false;
        if (disabledIconColor != that.disabledIconColor) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31. It uses the same five fields
        // as equals, so equal instances hash alike.
        int result = Long.hashCode(backgroundColor);
        result = 31 * result + Long.hashCode(textColor);
        result = 31 * result + Long.hashCode(iconColor);
        result = 31 * result + Long.hashCode(disabledTextColor);
        result = 31 * result + Long.hashCode(disabledIconColor);
        return result;
    }

    @Override
    public final String toString() {
        // Colors are printed through ColorValue.format rather than as raw numbers.
        return "ContextMenuColors(" +
            "backgroundColor=" + ColorUtils.format(backgroundColor) + ", " +
            "textColor=" + ColorUtils.format(textColor) + ", " +
            "iconColor=" + ColorUtils.format(iconColor) + ", " +
            "disabledTextColor=" + ColorUtils.format(disabledTextColor) + ", " +
            "disabledIconColor=" + ColorUtils.format(disabledIconColor) +
            ")";
    }
}
