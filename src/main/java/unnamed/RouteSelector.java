/*
 * Works out which proxies to try for an OkHttp Address at construction, then reports whether
 * proxies or postponed routes remain. The proxy list is never empty: a URI with no host, or a
 * proxy selector that returns null or an empty list, yields a single NO_PROXY entry.
 * nextProxyIndex tracks progress through that list, and AddressIterator walks a list of routes by
 * index in the same way.
 */
package unnamed;

import okhttp3.internal.connection.RouteDatabase;

import okhttp3.internal.Util;

import okhttp3.EventListener;

import okhttp3.Call;

import okhttp3.Address;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class RouteSelector {
    public final Address address; public final RouteDatabase routeDatabase;
    public List<? extends Proxy> proxies; public List<? extends InetSocketAddress> inetSocketAddresses; public final ArrayList postponedRoutes; public int nextProxyIndex;

    public RouteSelector(Address j4, RouteDatabase f, Call w, EventListener z) {
        f.getClass(); this.address = j4; this.routeDatabase = f;
        // Empty placeholders are set first so the list fields are never null; proxies is then
        // replaced below.
        EmptyList emptyList = EmptyList.INSTANCE; this.proxies = emptyList; this.inetSocketAddresses = emptyList; this.postponedRoutes = new ArrayList<>();
        URI ui = j4.url().uri();
        List proxies;
        if (ui.getHost() == null) proxies = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        else {
            List<Proxy> l3 = j4.proxySelector().select(ui);
            if (l3 == null || l3.isEmpty()) proxies = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            else proxies = Util.toImmutableList(l3);
        }
        this.proxies = proxies;
        nextProxyIndex = 0;
    }
    /**
     * True while untried proxies remain or postponed routes are waiting. With one proxy and
     * nothing postponed, index 0 gives true and index 1 gives false.
     */
    public final boolean hasNext() { if (nextProxyIndex < proxies.size() || !postponedRoutes.isEmpty()) return true;
        return false;}

    public static final class AddressIterator {
        public int nextRouteIndex; public final ArrayList routes;

        public AddressIterator(ArrayList list) {this.routes = list;}

        /**
         * True while nextRouteIndex is still before the end of routes.
         */
        public final boolean hasNext() {if (nextRouteIndex < routes.size()) return true; return false; }
    }
}
