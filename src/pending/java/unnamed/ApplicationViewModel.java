package unnamed;

import android.app.Application;

public class ApplicationViewModel extends v85 {

    public final Application application;

    public ApplicationViewModel(Application application) {
        // getClass() throws NullPointerException on null, so application is never null.
        application.getClass();
        this.application = application;
    }
}
