// Reaches the private parts of Compose foundation 1.9.4's LazyListState and DefaultLazyListPrefetchStrategy that
// DragScrollHandler (the first commit's copy of LazyListState's scroll lambda, with onScroll and the default
// prefetch strategy's onScroll inlined) reads and writes: the state's prefetchScope, scrollToBeConsumed,
// executeRequestsInHighPriorityMode, layoutInfoState, hasLookaheadOccurred, approachLayoutInfo and
// placementScopeInvalidator, and the strategy's indexToPrefetch, wasScrollingForward, currentPrefetchHandle and
// previousPassDelta. By reflection, as no member of the library's API reaches them. calculateIndexToPrefetch, a
// private member that reads only its arguments, is written as the library's.
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListPrefetchScope;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle;
import androidx.compose.runtime.MutableState;
import java.lang.reflect.Field;
import kotlin.collections.CollectionsKt;

public final class LazyListStateAccess {
    private LazyListStateAccess() {}

    // The list's default strategy, package-private in the library (the one a LazyListState has unless given another).
    private static final Class<?> DEFAULT_STRATEGY = defaultStrategy();
    private static final Field PREFETCH_SCOPE = field(LazyListState.class, "prefetchScope");
    private static final Field SCROLL_TO_BE_CONSUMED = field(LazyListState.class, "scrollToBeConsumed");
    private static final Field HIGH_PRIORITY = field(LazyListState.class, "executeRequestsInHighPriorityMode");
    private static final Field LAYOUT_INFO_STATE = field(LazyListState.class, "layoutInfoState");
    private static final Field HAS_LOOKAHEAD = field(LazyListState.class, "hasLookaheadOccurred");
    private static final Field APPROACH_LAYOUT_INFO = field(LazyListState.class, "approachLayoutInfo");
    private static final Field PLACEMENT_INVALIDATOR = field(LazyListState.class, "placementScopeInvalidator");
    private static final Field INDEX_TO_PREFETCH = field(DEFAULT_STRATEGY, "indexToPrefetch");
    private static final Field WAS_SCROLLING_FORWARD = field(DEFAULT_STRATEGY, "wasScrollingForward");
    private static final Field CURRENT_HANDLE = field(DEFAULT_STRATEGY, "currentPrefetchHandle");
    private static final Field PREVIOUS_PASS_DELTA = field(DEFAULT_STRATEGY, "previousPassDelta");

    private static Class<?> defaultStrategy() {
        try {
            return Class.forName("androidx.compose.foundation.lazy.DefaultLazyListPrefetchStrategy");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getSimpleName() + "." + name + " is not reachable", e);
        }
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object owner, Object value) {
        try {
            field.set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The scope the state's prefetch strategy schedules prefetches in. */
    public static LazyListPrefetchScope prefetchScope(LazyListState state) {
        return (LazyListPrefetchScope) get(PREFETCH_SCOPE, state);
    }

    /** The scroll not yet applied to the layout (at most half a pixel between scrolls). */
    public static float scrollToBeConsumed(LazyListState state) {
        return (Float) get(SCROLL_TO_BE_CONSUMED, state);
    }

    public static void setScrollToBeConsumed(LazyListState state, float value) {
        set(SCROLL_TO_BE_CONSUMED, state, value);
    }

    /** Whether prefetch requests run in high-priority mode (set while the user scrolls). */
    public static void setExecuteRequestsInHighPriorityMode(LazyListState state, boolean value) {
        set(HIGH_PRIORITY, state, value);
    }

    /** The state holding the last measure result. */
    public static MutableState layoutInfoState(LazyListState state) {
        return (MutableState) get(LAYOUT_INFO_STATE, state);
    }

    /** Whether a lookahead pass has run. */
    public static boolean hasLookaheadOccurred(LazyListState state) {
        return (Boolean) get(HAS_LOOKAHEAD, state);
    }

    /** The measure result of the approach pass (null: none). */
    public static LazyListMeasureResult approachLayoutInfo(LazyListState state) {
        return (LazyListMeasureResult) get(APPROACH_LAYOUT_INFO, state);
    }

    public static void setApproachLayoutInfo(LazyListState state, LazyListMeasureResult value) {
        set(APPROACH_LAYOUT_INFO, state, value);
    }

    /** The state whose write invalidates the list's placement scope. */
    public static MutableState placementScopeInvalidator(LazyListState state) {
        return (MutableState) get(PLACEMENT_INVALIDATOR, state);
    }

    /** The item to prefetch next: the one after the last visible item going forward, before the first otherwise. */
    public static int calculateIndexToPrefetch(LazyListLayoutInfo layoutInfo, boolean scrollingForward) {
        return scrollingForward
                ? ((LazyListItemInfo) CollectionsKt.last(layoutInfo.getVisibleItemsInfo())).getIndex() + 1
                : ((LazyListItemInfo) CollectionsKt.first(layoutInfo.getVisibleItemsInfo())).getIndex() - 1;
    }

    /** The index the strategy last scheduled (-1: none). */
    public static int indexToPrefetch(LazyListPrefetchStrategy strategy) {
        return (Integer) get(INDEX_TO_PREFETCH, strategy);
    }

    public static void setIndexToPrefetch(LazyListPrefetchStrategy strategy, int index) {
        set(INDEX_TO_PREFETCH, strategy, index);
    }

    /** The direction of the strategy's last scheduled prefetch. */
    public static boolean wasScrollingForward(LazyListPrefetchStrategy strategy) {
        return (Boolean) get(WAS_SCROLLING_FORWARD, strategy);
    }

    public static void setWasScrollingForward(LazyListPrefetchStrategy strategy, boolean value) {
        set(WAS_SCROLLING_FORWARD, strategy, value);
    }

    /** The handle of the strategy's scheduled prefetch (null: none). */
    public static PrefetchHandle currentPrefetchHandle(LazyListPrefetchStrategy strategy) {
        return (PrefetchHandle) get(CURRENT_HANDLE, strategy);
    }

    public static void setCurrentPrefetchHandle(LazyListPrefetchStrategy strategy, PrefetchHandle handle) {
        set(CURRENT_HANDLE, strategy, handle);
    }

    /** The scroll delta of the strategy's last pass. */
    public static void setPreviousPassDelta(LazyListPrefetchStrategy strategy, float delta) {
        set(PREVIOUS_PASS_DELTA, strategy, delta);
    }
}
