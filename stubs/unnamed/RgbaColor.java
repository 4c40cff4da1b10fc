// Stands in for the colour type of the library whose residue is the first commit's Palette (it names it
// Color and builds it from red, green, blue and alpha floats); the library cannot be told from the file.
package unnamed;

public final class RgbaColor {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public RgbaColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
