/*
 * Inflates the base search layout's data binding under an AppCompat theme and sets a list
 * presenter as its viewModel variable. Once the pending bindings run, it checks that the included
 * list's RecyclerView shows the presenter's own adapter.
 */
package app.train.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.evdevex.zhuike.train.BR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.train2.TrainIdNameListPresenter;
import start.AppRunner;

/** Base search layout: the list model given to it reaches its included list. */
@RunWith(AppRunner.class)
public class TrainFragmentBaseSearchBindingTest {

    @Test
    public void listModelReachesTheIncludedList() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));
        TrainFragmentBaseSearchBinding binding = TrainFragmentBaseSearchBinding.inflate(inflater);
        TrainIdNameListPresenter model = new TrainIdNameListPresenter(null);
        // setVariable returns true only when the layout declares the variable, so this assert also
        // fails if viewModel is renamed.
        assertTrue(binding.setVariable(BR.viewModel, model));
        binding.executePendingBindings();
        assertSame(model.getAdapter(), binding.listBinding.recyclerView.getAdapter());
    }
}
