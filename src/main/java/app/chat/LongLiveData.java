/*
 * Process-wide LiveData<Long> singleton. The boxed setValue unboxes and forwards, so setting null
 * throws NullPointerException.
 */
package app.chat;

import androidx.lifecycle.LiveData;

public final class LongLiveData extends LiveData<Long> {
    public static final LongLiveData instance = new LongLiveData();

    private LongLiveData() {
    }

    @Override
    public void setValue(Long value) {
        setValue(value.longValue());
    }

    public void setValue(long value) {
        super.setValue(value);
    }
}
