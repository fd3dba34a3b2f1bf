// Stand-in for the Android data-binding runtime (com.android.databinding:library, not served by any
// registry). Resource look-ups used by generated bindings for @color references in expressions.
package android.databinding;

import android.os.Build;
import android.view.View;

public class DynamicUtil {
    public static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }
}
