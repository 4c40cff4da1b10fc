package unnamed;

import android.content.Context;

public final class StateFactory2 implements te3 {
    public final Context context;

    public final r41 density;

    public final kf3 config;

    public final long id;

    public StateFactory2(Context context, r41 density, long id, kf3 config) {
        super();
        this.context = context;
        this.density = density;
        this.id = id;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality requires the exact same class and the same context, density, id and config.
        if (this != other) {
            Object obj = other != null ? other.getClass() : null;
            if (StateFactory2.class.equals(obj)) {
                StateFactory2 aVar = (StateFactory2) other;
                if (w72.b(this.context, aVar.context) && w72.b(this.density, aVar.density) && a45.a(this.id, aVar.id) && this.config.equals(aVar.config)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final xd a() {
        // Each call builds a new xd from the stored values.
        return new xd(this.context, this.density, this.id, this.config);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same four fields as equals. Keep both methods in step when adding a
        // field.
        int hash = (this.density.hashCode() + this.context.hashCode() * 31) * 31;
        return loadString.combineHash(hash, 31, this.id) + this.config.hashCode();
    }
}
