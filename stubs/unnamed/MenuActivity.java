// Stands in for androidx.activity.ComponentActivity as its R8-inlined invalidateMenu runnable sees it (menuFlags is a class-init marker).
package unnamed;

import androidx.activity.ComponentActivity;

public class MenuActivity extends ComponentActivity {
    public static int menuFlags;
}
