/*
 * A ViewModel that holds the Application it was built with.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.ViewModel;

public class ApplicationViewModel extends ViewModel {

    public final Application application;

    public ApplicationViewModel(Application application) {
        // getClass() makes a null application fail with NullPointerException.
        application.getClass();
        this.application = application;
    }
}
