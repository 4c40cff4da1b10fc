/*
 * Groups four nullable drawing objects and gives them value-style equality, hashing and text, so
 * two caches compare by contents rather than identity. The fields are public, mutable and start
 * null, so callers fill them in place. Because hashCode follows the current fields, the hash
 * changes whenever a field is assigned.
 */
package unnamed;
import androidx.compose.ui.graphics.Path;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the bitmap, canvas, draw scope and path that are reused when drawing borders.
 */
public final class BorderCache {
    public ImageBitmap imageBitmap = null;
    public Canvas canvas = null;
    public CanvasDrawScope canvasDrawScope = null;
    public Path borderPath = null;

    /**
     * The int argument is ignored, so every instance starts with all four fields null.
     */
    public BorderCache(int i) {}

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderCache) {
                // Compares the fields in order with null-aware equality. Two caches whose fields
                // are all null are therefore equal.
                return Intrinsics.areEqual(this.imageBitmap, ((BorderCache) other).imageBitmap)
                        && Intrinsics.areEqual(this.canvas, ((BorderCache) other).canvas)
                        && Intrinsics.areEqual(this.canvasDrawScope, ((BorderCache) other).canvasDrawScope)
                        && Intrinsics.areEqual(this.borderPath, ((BorderCache) other).borderPath);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int imageBitmap = this.imageBitmap == null ? 0 : this.imageBitmap.hashCode();
        int canvas = this.canvas == null ? 0 : this.canvas.hashCode();
        int canvasDrawScope = this.canvasDrawScope == null ? 0 : this.canvasDrawScope.hashCode();
        int borderPath = this.borderPath != null ? this.borderPath.hashCode() : 0;
        // Folds the four field hashes with multiplier 31 in declaration order, and a null field
        // counts as 0. For example, a cache whose fields are all null hashes to 0, and one with
        // only borderPath set, hashing to 5, also gives 5.
        return (31 * (31 * (31 * imageBitmap + canvas) + canvasDrawScope) + borderPath);
    }

    @Override
    public final String toString() {
        ImageBitmap imageBitmap = this.imageBitmap;
        Canvas canvas = this.canvas;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        Path borderPath = this.borderPath;
        // A fresh cache prints "BorderCache(imageBitmap=null, canvas=null, canvasDrawScope=null,
        // borderPath=null)".
        return ("BorderCache(imageBitmap="
                        + imageBitmap
                        + ", canvas="
                        + canvas
                        + ", canvasDrawScope="
                        + canvasDrawScope
                        + ", borderPath="
                        + borderPath
                        + ')');
    }
}
