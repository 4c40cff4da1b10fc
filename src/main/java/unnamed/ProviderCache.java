/*
 * Gets or creates view models in a ViewModelStore by string key, all under one lock. A stored
 * entry is reused only if it matches the requested class. Otherwise the factory builds a new one
 * with a copy of the creation extras tagged with the key, and the new model replaces the old
 * entry.
 */
package unnamed;

import java.util.Map;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.internal.SynchronizedObject;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ProviderCache {

    public final ViewModelStore store;

    public final ViewModelProvider.Factory factory;

    public final CreationExtras extras;

    public final SynchronizedObject lock;

    public ProviderCache(ViewModelStore modelStore, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.store = modelStore;
        this.factory = factory;
        this.extras = extras;
        this.lock = new SynchronizedObject();
    }

    public final ViewModel getOrCreate(KClass modelClass, String key) {
        ViewModel model;
        // The lookup, type check, creation and store write all run inside the lock. Two callers
        // with the same key therefore cannot both create and store a model.
        synchronized (lock) {
            ViewModelStore modelStore = store;
            model = modelStore.get(key);
            Class javaClass = JvmClassMappingKt.getJavaClass(modelClass);
            Map arities = FunctionArities.FUNCTION_CLASSES;
            Number arity = (Integer) arities.get(javaClass);
            // Reuse the stored instance only if it matches the requested type
            if (arity != null
                    ? TypeIntrinsics.isFunctionOfArity(model, arity.intValue())
                    : (javaClass.isPrimitive() ? JvmClassMappingKt.getJavaObjectType(Reflection.getOrCreateKotlinClass(javaClass)) : javaClass).isInstance(model)) {
                ViewModelProvider.Factory factory = this.factory;
                // On reuse, an OnRequeryFactory is notified with the existing model; any other
                // factory gets no call.
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ViewModelProvider.OnRequeryFactory requeryFactory = (ViewModelProvider.OnRequeryFactory) factory;
                    requeryFactory.onRequery(model);
                }
            } else {
                // The extras are copied before VIEW_MODEL_KEY is set, so the stored extras are
                // never changed by a request.
                MutableCreationExtras copyOfMap = new MutableCreationExtras(this.extras);
                CreationExtras.Key modelKey = ViewModelProvider.VIEW_MODEL_KEY;
                copyOfMap.set(modelKey, key);
                ViewModelProvider.Factory factory = this.factory;
                // The three create overloads are tried in order: KClass with extras, then Java
                // Class with extras, then Java Class alone. A factory that leaves an overload
                // unimplemented throws AbstractMethodError, which moves on to the next one.
                try {
                    model = factory.create(modelClass, copyOfMap);
                } catch (AbstractMethodError unused2) {
                    try {
                        model = factory.create(JvmClassMappingKt.getJavaClass(modelClass), copyOfMap);
                    } catch (AbstractMethodError unused) {
                        model = factory.create(JvmClassMappingKt.getJavaClass(modelClass));
                    }
                }
                ViewModelStore modelStore2 = store;
                // The put returns whatever was stored under the key, such as an instance of the
                // wrong type, and that displaced model is cleared.
                ViewModel previous = ViewModelStoreEntries.of(modelStore2).put(key, model);
                if (previous != null) {
                    previous.clear$lifecycle_viewmodel_release();
                }
            }
        }
        return model;
    }
}
