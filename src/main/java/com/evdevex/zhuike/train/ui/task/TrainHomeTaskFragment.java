/*
 * Shows the training home's task tab as one sectioned list. onCreateView builds the list and
 * pull-to-refresh, and onViewCreated wires every click to its destination. The view model's task
 * index feeds showTaskIndex, which fills favourite counts, themes and tasks. Pulling down asks for
 * a refresh, and each index that is posted ends the refresh animation.
 */
package com.evdevex.zhuike.train.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.account.data.model.bean.Access;
import com.evdevex.zhuike.account.data.model.bean.AccessKt;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingTaskManageActivity;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainBaseFragment;
import com.evdevex.zhuike.train.data.model.bean.TrainTaskIndexBean;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.repo.audio.CollectionAudioListActivity;
import com.evdevex.zhuike.train.ui.repo.video.CollectionVideoListActivity;
import com.evdevex.zhuike.train.ui.theme.TrainingThemeDetailActivity;
import com.evdevex.zhuike.train.ui.theme.TrainingThemeListActivity;

import app.train.databinding.FragmentTrainingTaskBinding;
import app.train.ui.FavoriteAudioItem;
import app.train.ui.TaskSection;
import app.train.ui.ThemeSection;
import app.train.ui.TrainSectionAdapter;
import app.train2.TrainHomeViewModel;
import account.data.repository.UserAccessLiveData;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 培训首页的任务标签: favourites shortcuts, themes and the latest tasks, each section opening its
 * own list.
 */
public final class TrainHomeTaskFragment extends TrainBaseFragment<TrainHomeViewModel> {
    /**
     * Set in onCreateView, together with the adapter, so the listeners wired in onViewCreated and
     * showTaskIndex find both.
     */
    private FragmentTrainingTaskBinding binding;
    private TrainSectionAdapter adapter;

    @Override
    public void inject(TrainInjector component) {
        component.injectTrainHomeTaskFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_task, container, false);
        // Lets LiveData bound in the layout follow this fragment.
        binding.setLifecycleOwner(this);
        adapter = new TrainSectionAdapter(this);
        RecyclerView recyclerView = binding.emptyRefreshLayout.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh only asks the view model; the spinner stops in showTaskIndex when the
        // next index arrives.
        binding.emptyRefreshLayout.getRefreshLayout().setOnRefreshListener(refreshLayout -> getViewModel().refresh());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.setShortcutClickListener((position, item) -> {
            // Audio favourites open the audio list; any other shortcut goes to the video list.
            Class<?> target = item instanceof FavoriteAudioItem ? CollectionAudioListActivity.class : CollectionVideoListActivity.class;
            startActivity(AnkoInternals.createIntent(requireContext(), target, new Pair[0]));
        });
        adapter.setThemeClickListener((position, theme) ->
                startActivity(TrainingThemeDetailActivity.launcher.createIntent(requireContext(), theme.getId())));
        adapter.setTaskClickListener((position, task) ->
                ARouter.getInstance().build("/app/trainDetail").withString("ID", task.getId()).navigation());
        adapter.setSectionClickListener(section -> {
            if (section instanceof ThemeSection) {
                startActivity(AnkoInternals.createIntent(requireContext(), TrainingThemeListActivity.class, new Pair[0]));
            } else if (section instanceof TaskSection) {
                startActivity(AnkoInternals.createIntent(requireContext(), TrainingTaskListActivity.class, new Pair[0]));
            }
            // Kotlin function types need a Unit return from Java lambdas.
            return Unit.INSTANCE;
        });
        // Managers (train update access) get the task management entry on the task section.
        Access access = UserAccessLiveData.INSTANCE.getValue();
        // Access is read once here, so a change after the view is created neither adds nor removes
        // the entry; a null access passes null to have.
        if (AccessKt.have(access != null ? access.getTrain() : null, train -> train.getUpdate())) {
            adapter.setTaskManageClickListener(() -> {
                startActivity(new Intent(requireContext(), TrainingTaskManageActivity.class));
                return Unit.INSTANCE;
            });
        }
        // Observes with the view's lifecycle, so a rebuilt view does not keep a stale observer.
        getViewModel().getTaskIndex().observe(getViewLifecycleOwner(), this::showTaskIndex);
    }

    private void showTaskIndex(TrainTaskIndexBean index) {
        // Stops the refresh animation before the null check, so a null index still ends the
        // spinner.
        binding.emptyRefreshLayout.getRefreshLayout().finishRefresh();
        if (index == null) {
            return;
        }
        adapter.setFavoriteCounts(index.getCollection().getVoice(), index.getCollection().getVideo())
                .setThemes(index.getThemelist())
                .setTasks(index.getTrainlist(), true);
        // Rechecked after the sections are filled, so the empty view matches the new contents.
        binding.emptyRefreshLayout.updateEmptyViewVisibility();
    }
}
