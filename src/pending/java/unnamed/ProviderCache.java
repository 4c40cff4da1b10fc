package unnamed;

import java.util.Map;

public final class ProviderCache {

    public final ModelStore store;

    public final ModelProvider.Factory factory;

    public final Extras extras;

    public final SyncLock lock;

    public ProviderCache(ModelStore modelStore, ModelProvider.Factory factory, Extras extras) {
        this.store = modelStore;
        this.factory = factory;
        this.extras = extras;
        this.lock = new SyncLock();
    }

    /**
     * Returns the model stored under key when it matches modelClass; otherwise it creates and
     * stores a new one. Everything runs under lock, so concurrent callers cannot each create a
     * model for one key.
     */
    public final Model getOrCreate(ClassRef modelClass, String key) {
        Model model;
        synchronized (lock) {
            ModelStore modelStore = store;
            model = (Model) modelStore.entries.get(key);
            Class javaClass = modelClass.javaClass;
            Map arities = ClassRef.functionArities;
            // Function types are matched by arity, primitives by their boxed class, and other
            // classes by isInstance. A missing entry is null and so fails isInstance.
            Number arity = (Integer) arities.get(javaClass);
            // Reuse the stored instance only if it matches the requested type
            if (arity != null
                    ? TypeChecks.isFunctionOfArity(arity.intValue(), model)
                    : (javaClass.isPrimitive() ? ClassMapping.javaObjectType(KotlinClasses.of(javaClass)) : javaClass).isInstance(model)) {
                ModelProvider.Factory factory = this.factory;
                // A RequeryFactory is told about every reused model.
                if (factory instanceof ModelProvider.RequeryFactory) {
                    ModelProvider.RequeryFactory requeryFactory = (ModelProvider.RequeryFactory) factory;
                    requeryFactory.onRequery(model);
                }
            } else {
                CopyOfMap copyOfMap = new CopyOfMap(this.extras);
                Object modelKey = ModelProvider.MODEL_KEY;
                // key is added under MODEL_KEY in the CopyOfMap built from extras.
                copyOfMap.map.put(modelKey, key);
                ModelProvider.Factory factory = this.factory;
                // Fallback order on AbstractMethodError: ClassRef with extras, then Class with
                // extras, then Class alone.
                try {
                    model = factory.create(modelClass, copyOfMap);
                } catch (AbstractMethodError unused2) {
                    try {
                        model = factory.create(ClassMapping.javaClassOf(modelClass), copyOfMap);
                    } catch (AbstractMethodError unused) {
                        model = factory.create(ClassMapping.javaClassOf(modelClass));
                    }
                }
                ModelStore modelStore2 = store;
                Model previous = (Model) modelStore2.entries.put(key, model);
                // A model displaced under the same key, such as one of another type, is cleared.
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return model;
    }
}
