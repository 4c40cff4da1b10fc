package unnamed;

import java.util.List;

public final class NodeTreeConverter {
    /**
     * Children are handed to node at their source index i. Items that are neither t65 nor o65 are
     * skipped, and the children after them keep their original index.
     */
    public static final void copyChildren(zv1 node, o65 group) {
        List<q65> list = group.m;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            q65 item = list.get(i);
            if (item instanceof t65) {
                t65 local = (t65) item;
                // Each field write is followed by pathNode.c(), the same pattern as groupNode
                // below. Keep that pairing when adding or reordering fields.
                xg3 pathNode = new xg3();
                pathNode.n = true;
                pathNode.d = local.e;
                pathNode.c();
                pathNode.s.f(local.f);
                pathNode.c();
                pathNode.c();
                pathNode.b = local.g;
                pathNode.c();
                pathNode.c = local.h;
                pathNode.c();
                pathNode.g = local.i;
                pathNode.c();
                pathNode.e = local.j;
                pathNode.c();
                pathNode.f = local.k;
                pathNode.o = true;
                pathNode.c();
                pathNode.h = local.l;
                pathNode.o = true;
                pathNode.c();
                pathNode.i = local.m;
                pathNode.o = true;
                pathNode.c();
                pathNode.j = local.n;
                pathNode.o = true;
                pathNode.c();
                pathNode.k = local.o;
                pathNode.p = true;
                pathNode.c();
                pathNode.l = local.p;
                pathNode.p = true;
                pathNode.c();
                pathNode.m = local.q;
                pathNode.p = true;
                pathNode.c();
                node.e(i, pathNode);
            } else {
                if (item instanceof o65) {
                    zv1 groupNode = new zv1();
                    o65 grp = (o65) item;
                    groupNode.k = grp.d;
                    groupNode.c();
                    groupNode.l = grp.e;
                    groupNode.s = true;
                    groupNode.c();
                    groupNode.o = grp.h;
                    groupNode.s = true;
                    groupNode.c();
                    groupNode.p = grp.i;
                    groupNode.s = true;
                    groupNode.c();
                    groupNode.q = grp.j;
                    groupNode.s = true;
                    groupNode.c();
                    groupNode.r = grp.k;
                    groupNode.s = true;
                    groupNode.c();
                    groupNode.m = grp.f;
                    groupNode.s = true;
                    groupNode.c();
                    groupNode.n = grp.g;
                    groupNode.s = true;
                    groupNode.c();
                    groupNode.f = grp.l;
                    groupNode.g = true;
                    groupNode.c();
                    // Recursion fills groupNode's own children before node.e attaches it. Nesting
                    // depth is limited only by the input tree.
                    NodeTreeConverter.copyChildren(groupNode, grp);
                    node.e(i, groupNode);
                }
            }
        }
    }
}
