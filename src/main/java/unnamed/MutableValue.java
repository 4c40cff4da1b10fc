package unnamed;

import androidx.lifecycle.LiveData;

/**
 * {@link LiveData} whose {@link #postValue(Object)} and {@link #setValue(Object)} are public.
 *
 * @param <T> The type of data held by this instance
 */
public class MutableValue<T> extends LiveData<T> {

    public MutableValue() {
        super();
    }

    public MutableValue(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
