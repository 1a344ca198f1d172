package app.presenter2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.u_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import li.Pair;

/**
 * Paged list that also holds a date range pair and a status string for the screen to observe.
 */
public abstract class DateFilterViewModel<D> extends PagedListPresenter<D> {
    private final u_2<Pair<Long, Long>> datePairLiveData = new u_2();
    // Dates are stored in seconds and shown as "start 至 end"
    private final LiveData<String> dateRangeText = Transformations.a(datePairLiveData, pair -> {
        // A null pair gives null text rather than a partial range.
        if (pair == null) return null;
        // A new formatter per emission, so no SimpleDateFormat instance is shared.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Multiplying by 1000 turns seconds into the milliseconds the formatter expects; the
        // product is a long.
        String start = formatter.format(pair.c() * 1000);
        String end = formatter.format(pair.d() * 1000);
        return start + " 至 " + end;
    });
    private final u_2<String> statusLiveData = new u_2();

    public final u_2<Pair<Long, Long>> getDatePairLiveData() {
        return this.datePairLiveData;
    }

    public final LiveData<String> getDateRangeText() {
        return this.dateRangeText;
    }

    public final u_2<String> getStatusLiveData() {
        return this.statusLiveData;
    }

}
