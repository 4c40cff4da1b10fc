/*
 * Lazily resolves a ViewModel through ViewModelProvider on the first getValue and caches it, so
 * later calls and hasValue reuse that instance. The three Function0 fields are invoked only during
 * that first resolution.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.reflect.KClass;

public final class LazyViewModel<VM extends ViewModel> implements ValueHolder {
    public final KClass owner;
    public final Function0 factory;
    public final Function0 extrasProvider;
    public final Function0 storeProvider;
    public VM cachedViewModel;

    public LazyViewModel(KClass lifecycleOwner,
                         Function0 factory,
                         Function0 extrasProvider,
                         Function0 storeProvider) {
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
            // Going by the casts, factory supplies the ViewModelStore, extrasProvider the
            // ViewModelProvider.Factory and storeProvider the CreationExtras, whatever their names
            // suggest.
            ViewModelStore selectionStore = (ViewModelStore) factory.invoke();
            ViewModelProvider.Factory projection = (ViewModelProvider.Factory) extrasProvider.invoke();
            CreationExtras defaultExtras = (CreationExtras) storeProvider.invoke();
            projection.getClass();

            ViewModelProvider vmProvider = ViewModelProvider.Companion.create(selectionStore, projection, defaultExtras);
            KClass owner = this.owner;
            String canonicalName = owner.getQualifiedName();
            if (canonicalName != null) {
                // The key is the fixed prefix plus the qualified class name, so every lookup for
                // the same class in the same store returns one shared instance.
                return this.cachedViewModel = (VM) vmProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), owner);
            }
            // Local and anonymous classes have no qualified name; in that case nothing is cached,
            // and null is returned if Errors.illegalArgument returns.
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return vm;
    }
}
