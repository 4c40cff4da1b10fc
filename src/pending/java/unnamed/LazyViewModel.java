package unnamed;

import br.com.ixlavo.meescuta.MainActivity$FactoryProducer;
import br.com.ixlavo.meescuta.MainActivity$StoreProducer;
import br.com.ixlavo.meescuta.MainActivity$ExtrasProducer;
import androidx.lifecycle.ViewModelStore;
import kotlin.reflect.KClass;

/**
 * Creates the view model on the first getValue and caches it. Later calls return the same
 * instance.
 */
public final class LazyViewModel<VM extends CloseableStore> implements ValueHolder {
    public final KClass owner;
    public final MainActivity$StoreProducer factory;
    public final MainActivity$FactoryProducer extrasProvider;
    public final MainActivity$ExtrasProducer storeProvider;
    public VM cachedViewModel;

    public LazyViewModel(KClass lifecycleOwner,
                         MainActivity$StoreProducer factory,
                         MainActivity$FactoryProducer extrasProvider,
                         MainActivity$ExtrasProducer storeProvider) {
        this.owner = lifecycleOwner;
        this.factory = factory;
        this.extrasProvider = extrasProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final boolean hasValue() {
        return this.cachedViewModel != null;
    }

    @Override
    public final Object getValue() {
        VM vm = this.cachedViewModel;
        if (vm == null) {
            // The store, factory and extras are fetched only on first access, not in the
            // constructor.
            ViewModelStore selectionStore = factory.this$0.f();
            ProviderFactories.Factory projection = (ProviderFactories.Factory) extrasProvider.this$0.w.getValue();
            CreationData defaultExtras = storeProvider.this$0.c();
            projection.getClass();

            ProviderCache vmProvider = new ProviderCache(selectionStore, projection, defaultExtras);
            KClass owner = this.owner;
            // The key is the default prefix plus the qualified class name, giving one instance per
            // class and store.
            String canonicalName = owner.getQualifiedName();
            // A class without a qualified name cannot form a key, so it is rejected.
            if (canonicalName != null) {
                return this.cachedViewModel = (VM) vmProvider.getOrCreate(owner, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            }
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return vm;
    }
}
