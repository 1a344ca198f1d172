/*
 * Inflates the chat system-notice layout through DataBindingUtil with a themed application context
 * and sets its text variable. It then forces the binding to run and reads the root's first child
 * as a TextView to check that the text arrived.
 */
package app.chat.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evdevex.chatlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A chat system notice is inflated through the app's mapper, and the text set on it reaches its view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemNoticeBindingTest {

    @Test
    public void noticeTextReachesItsView() {
        // The wrapper gives the inflater the library's AppTheme instead of the bare application's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ItemChatSystemNoticeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_chat_system_notice, null, false);

        binding.setText("Group created");
        // Data binding normally applies changes on a later frame; this applies the text now, so
        // the view can be read at once.
        binding.executePendingBindings();

        // Relies on the notice text being the root's first child.
        TextView notice = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("Group created", notice.getText().toString());
    }
}
