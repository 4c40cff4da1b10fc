package unnamed;

import android.content.Context;

/**
 * Builds a new ServiceClient on every get(). Nothing is cached between calls.
 */
public final class ServiceFactory implements Provider {

    public final Provider<Context> contextProvider;

    public final Provider<HelperBuilder> helperProvider;

    public final ConfigProvider2 configProvider;

    public ServiceFactory(Provider<Context> contextProvider, Provider<HelperBuilder> helperProvider, ConfigProvider2 configProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        HelperBuilder helperBuilder = helperProvider.get();
        // The value is cast, so anything other than a ServiceConfig throws ClassCastException.
        ServiceConfig config = (ServiceConfig) configProvider.get();
        return new ServiceClient(context, helperBuilder, config);
    }

}
