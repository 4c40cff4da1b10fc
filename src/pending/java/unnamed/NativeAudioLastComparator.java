package unnamed;

import java.util.Comparator;

public final class NativeAudioLastComparator<T> implements Comparator {
    public final BaseComparator delegate;

    public NativeAudioLastComparator(BaseComparator baseComparator) {
        this.delegate = baseComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        return result != 0 ? result : ((Comparable) Boolean.valueOf(StringExtensions.containsText((String) second, "native-audio", false))).compareTo(Boolean.valueOf(StringExtensions.containsText((String) first, "native-audio", false)));
    }
}
