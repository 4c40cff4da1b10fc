package unnamed;

import android.content.Context;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import javax.inject.Provider;

/**
 * Provider that builds a new JobInfoScheduler from a context, an event store and a scheduler
 * config fetched from three providers.
 */
public final class ServiceFactory implements Provider {

    public final Provider<Context> contextProvider;

    public final Provider<EventStore> helperProvider;

    public final Provider<SchedulerConfig> configProvider;

    public ServiceFactory(Provider<Context> contextProvider, Provider<EventStore> helperProvider, Provider<SchedulerConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The three providers are queried on every get, in this order, and nothing is cached, so
        // each call returns a new scheduler.
        Context context = contextProvider.get();
        EventStore helperBuilder = helperProvider.get();
        SchedulerConfig config = (SchedulerConfig) configProvider.get();
        return new JobInfoScheduler(context, helperBuilder, config);
    }

}
