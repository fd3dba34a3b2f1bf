// Stand-in for the Android data-binding runtime (com.android.databinding:library, not served by any
// registry). A boolean that notifies its listeners when set to a different value.
package android.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
