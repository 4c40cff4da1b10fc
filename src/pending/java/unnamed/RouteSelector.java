package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class RouteSelector {
    public final HttpAddress address; public final RouteDatabase routeDatabase;
    public List<? extends Proxy> proxies; public List<? extends InetSocketAddress> inetSocketAddresses; public final ArrayList postponedRoutes; public int nextProxyIndex;

    public RouteSelector(HttpAddress j4, RouteDatabase f, HttpCall w, CallEventListener z) {
        f.getClass(); this.address = j4; this.routeDatabase = f;
        EmptyList emptyList = EmptyList.INSTANCE; this.proxies = emptyList; this.inetSocketAddresses = emptyList; this.postponedRoutes = new ArrayList<>();
        URI ui = j4.url.uri();
        List proxies;
        if (ui.getHost() == null) proxies = ImmutableLists.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        else {
            List<Proxy> l3 = j4.proxySelector.select(ui);
            if (l3 == null || l3.isEmpty()) proxies = ImmutableLists.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            else proxies = ImmutableLists.toImmutableList(l3);
        }
        this.proxies = proxies;
        nextProxyIndex = 0;
    }
    public final boolean hasNext() { if (nextProxyIndex < proxies.size() || !postponedRoutes.isEmpty()) return true;
        return false;}

    public static final class AddressIterator {
        public int nextRouteIndex; public final ArrayList routes;

        public AddressIterator(ArrayList list) {this.routes = list;}

        public final boolean hasNext() {if (nextRouteIndex < routes.size()) return true; return false; }
    }
}
