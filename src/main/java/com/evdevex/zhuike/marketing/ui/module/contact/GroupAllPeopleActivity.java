/*
 * Shows the group members passed in the "staff" extra as a five-column grid, titled with the
 * member count. Members are passed in through GroupAllPeopleLauncher, which copies them into an
 * ArrayList so they can be sent as a parcelable list. Tapping a member opens that member's card by
 * id.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import adapters.ChatGroupStaffAdapter;
import app.core.BasePresenter;
import app.databinding.GroupAllPeopleBinding;
import app.help.MvpView;
import app.injection.ActivityInjector;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ChatGroupStaffBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity;

/**
 * 全部群成员: every member of the group in a grid; a tap opens the member's card.
 */
public class GroupAllPeopleActivity extends BaseActivity<BasePresenter<MvpView>, MvpView> {

    /**
     * A static launcher object takes the place of a Kotlin companion, and its private constructor
     * makes this the only instance.
     */
    public static final GroupAllPeopleLauncher launcher = new GroupAllPeopleLauncher();
    private final ChatGroupStaffAdapter adapter = new ChatGroupStaffAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroupAllPeopleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_group_all_people);
        List<ChatGroupStaffBean> staff = getIntent().getParcelableArrayListExtra("staff");
        // A missing extra counts as 0. For example, 12 members give the group info title followed
        // by "(12)", and no extra gives "(0)".
        setTitle(getString(R.string.group_info_title) + '(' + (staff != null ? staff.size() : 0) + ')');
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerView.setAdapter(adapter);
        // The member's numeric id is passed to the card page as text.
        adapter.setChildClickListener((position, item) -> startActivity(CardShareWebViewActivity.IntentFactory.createIntent(this, String.valueOf(item.id), true)));
        adapter.setItems(staff != null ? staff : new ArrayList<>());
    }

    /**
     * No presenter is used, so nothing is injected.
     */
    @Override
    protected void injectComponent(ActivityInjector component) {
    }

    public static final class GroupAllPeopleLauncher {
        private GroupAllPeopleLauncher() {
        }

        public Intent createIntent(Context context, List<ChatGroupStaffBean> staff) {
            // A null list becomes an empty one, so the screen opens with no members instead of
            // failing.
            return new Intent(context, GroupAllPeopleActivity.class).putParcelableArrayListExtra("staff", staff != null ? new ArrayList<>(staff) : new ArrayList<>());
        }
    }
}
