/*
 * Adds three LiveData values to the paged list for the screen to observe and set: a chosen date
 * range, a display string derived from it, and a status text.
 */
package app.presenter2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Pair;

public abstract class DateFilterViewModel<D> extends PagedListPresenter<D> {
    private final MutableLiveData<Pair<Long, Long>> datePairLiveData = new MutableLiveData();
    // Dates are stored in seconds and shown as "start 至 end"
    private final LiveData<String> dateRangeText = Transformations.map(datePairLiveData, pair -> {
        // Setting the pair to null clears the shown range text.
        if (pair == null) return null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // A new formatter is made on each change and uses the default time zone, so in UTC the
        // pair (0, 86400) reads 1970-01-01 至 1970-01-02.
        String start = formatter.format(pair.getFirst() * 1000);
        String end = formatter.format(pair.getSecond() * 1000);
        return start + " 至 " + end;
    });
    private final MutableLiveData<String> statusLiveData = new MutableLiveData();

    public final MutableLiveData<Pair<Long, Long>> getDatePairLiveData() {
        return this.datePairLiveData;
    }

    public final LiveData<String> getDateRangeText() {
        return this.dateRangeText;
    }

    public final MutableLiveData<String> getStatusLiveData() {
        return this.statusLiveData;
    }

}
