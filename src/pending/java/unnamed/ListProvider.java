package unnamed;

import java.util.List;

public interface ListProvider extends LayoutDirectionSource {
	List mapToList(Lambda2 mapper, Object obj);
}
