// Stands in for Play Billing's QueryProductDetailsParams (R8 name d; Play Billing is not served) with its Builder (d.a) and Product builder (d.b).
package com.android.billingclient.api;

import unnamed.ItemList;

public final class d {
    public final ItemList a;

    public d(a builder) {
        this.a = builder.a;
    }

    /** QueryProductDetailsParams.Builder: the product list. */
    public static final class a {
        public ItemList a;
    }

    /** QueryProductDetailsParams.Product.Builder for the one-time product. */
    public static final class b {
        public String productId = "desbloqueio_vitalicio";
        public String productType = "inapp";
    }
}
