package unnamed;

public final class DirectionAwareNode extends h41 implements kr0, ea3 {
    public boolean isLayoutLtr;
    public t64 params;
    public sd3 orientation;
    public boolean isRtl;
    public se3 ltrSpec;
    public se3 rtlSpec;
    public te3 placeholderSpec;
    public q64 node;
    public d41 currentChild;
    public boolean flag;
    public v11 alignment;
    public j13 scale;
    public e20 owner;

    // false only when attached with a right-to-left layout and a non-vertical orientation
    public final boolean computeLayoutLtr() {
        nb2 dir;
        if (q) {
            dir = e41.f(this).C;
        } else {
            dir = nb2.Ltr;
        }
        return (dir != nb2.Rtl) || (orientation == sd3.Vertical);
    }

    /**
     * Reuses currentChild if present; otherwise creates one from the spec for the current
     * direction. The child is delegated with Y1 only when its r().q is false.
     */
    public final void refreshChild() {
        d41 d = currentChild;
        if (d == null) {
            if (isRtl) {
                fa3.a(this, new ObserverAction(this, (byte) 2));
            }
            se3 spec;
            if (isRtl) {
                spec = rtlSpec;
            } else {
                spec = ltrSpec;
            }
            if (spec != null) {
                d41 created = spec.r();
                if (!created.r().q) {
                    Y1(created);
                    currentChild = created;
                    return;
                }
            }
        } else {
            if (!d.r().q) {
                Y1(d);
            }
        }
    }

    public final void d2Placeholder() {
    }

    /**
     * Orientation is stored before computeLayoutLtr runs, because the result depends on it.
     */
    public final void applyParams(e20 owner, v11 alignment, j13 scale,
            sd3 orientation, se3 spec, t64 params,
            boolean isRtl, boolean flag) {
        this.params = params;
        this.orientation = orientation;

        boolean directionChanged = false;
        boolean specChanged = false;

        if (this.isRtl != isRtl) {
            this.isRtl = isRtl;
            directionChanged = true;
        }
        if (!w72.b(ltrSpec, spec)) {
            ltrSpec = spec;
            specChanged = true;
        }

        // The child is rebuilt when the direction flips. A changed ltrSpec only matters while not
        // right-to-left.
        if (directionChanged || (specChanged && !isRtl)) {
            d41 d = currentChild;
            if (d != null) {
                Z1(d);
            }
            currentChild = null;
            refreshChild();
        }

        this.flag = flag;
        this.alignment = alignment;
        this.scale = scale;
        this.owner = owner;
        boolean ltr = computeLayoutLtr();
        isLayoutLtr = ltr;
        q64 n = node;
        if (n != null) {
            // The node always receives the spec for the current direction, not necessarily the one
            // passed in.
            n.t2(owner, alignment, scale, orientation,
                    this.isRtl ? this.rtlSpec : ltrSpec,
                    params, flag, ltr);
        }
    }

    // creates and delegates to the q64 node once
    @Override
    public final void Q1() {
        // isLayoutLtr must be computed before the node is created, since it is a constructor
        // argument.
        isLayoutLtr = computeLayoutLtr();
        refreshChild();
        if (node == null) {
            t64 scope = params;
            se3 spec = isRtl ? rtlSpec : ltrSpec;
            q64 created = new q64(
                    owner,
                    alignment,
                    scale,
                    orientation,
                    spec,
                    scope,
                    flag,
                    isLayoutLtr);
            Y1(created);
            node = created;
        }
    }

    @Override
    public final void R1() {
        d41 d = currentChild;
        if (d != null) {
            Z1(d);
        }
    }

    @Override
    public final boolean N1() {
        return false;
    }

    @Override
    public final void G0() {
        // Re-applies all params only when the computed direction differs from the stored one.
        boolean newLtr = computeLayoutLtr();
        if (isLayoutLtr != newLtr) {
            isLayoutLtr = newLtr;
            applyParams(owner, alignment, scale, orientation,
                    isRtl ? rtlSpec : ltrSpec,
                    params, isRtl, flag);
        }
    }

    // reacts to a change of the value read through ve3.a_4
    @Override
    public final void Z0() {
        te3 ph = (te3) lr0.a(this, ve3.a_4);
        if (!w72.b(ph, placeholderSpec)) {
            placeholderSpec = ph;
            // rtlSpec is cleared whenever the placeholder changes, so the child and node pick up
            // the new state.
            rtlSpec = null;
            d41 d = currentChild;
            if (d != null) {
                Z1(d);
            }
            currentChild = null;
            refreshChild();
            q64 n = node;
            if (n != null) {
                t64 scope = params;
                sd3 orientation = this.orientation;
                se3 spec = isRtl ? rtlSpec : ltrSpec;
                n.t2(owner, alignment, scale, orientation, spec, scope, flag, isLayoutLtr);
            }
        }
    }
}
