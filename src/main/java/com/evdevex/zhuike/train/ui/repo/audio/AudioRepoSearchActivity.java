/*
 * Search screen for audio repository items that adds a task-category picker at the front of the
 * base filter row. Tapping the picker opens TaskCateListActivity with the current selection under
 * request code 777. The returned IdName is stored in the view model's selected-category holder and
 * the list is refreshed. The observer registered in setupFilterLayout then updates the picker's
 * text. Item clicks open the audio player with the whole result list.
 */
package com.evdevex.zhuike.train.ui.repo.audio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdevex.zhuike.train.base.BaseSearchActivity;
import com.evdevex.zhuike.train.data.model.bean.AudioRepoAtList;
import com.evdevex.zhuike.train.data.model.bean.IdName;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;
import com.evdevex.zhuike.train.ui.task.TaskCateListActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.train.ChapterListViewModel;

public final class AudioRepoSearchActivity extends BaseSearchActivity<ChapterListViewModel> {
    // 任务分类选择控件的懒加载
    private final Lazy<TextView> taskCategoryLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            // Built once, on first access, so setupFilterLayout and updateTaskCategory always work
            // on the same TextView.
            return createHintTextView("任务分类", view -> onCategoryClick(AudioRepoSearchActivity.this, view));
        }

        // Passes the value of getSelectedIdName() as the current selection. Request code 777
        // must match the check in onActivityResult, or the chosen category is never applied.
        private void onCategoryClick(@NonNull AudioRepoSearchActivity activity, View view) {
            // 打开任务分类列表
            Intent intent = TaskCateListActivity.launcher.createIntent(activity, activity.getViewModel().getSelectedIdName().getValue());
            activity.startActivityForResult(intent, 777);
        }

    });

    public AudioRepoSearchActivity() {
        super();
    }

    // region LIFECYCLE

    private TextView getTaskCategoryView() {
        return taskCategoryLazy.getValue();
    }

    @Override
    protected void setupFilterLayout(@NonNull LinearLayout paramsLayout) {
        super.setupFilterLayout(paramsLayout);
        // Index 0 places the category picker before any views the base class added to the row.
        paramsLayout.addView(getTaskCategoryView(), 0);
        // Keeps the picker's text in step with the selected category, with this activity passed as
        // the first argument of h.
        getViewModel().getSelectedIdName().observe(this, this::updateTaskCategory);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return keeps the current category. Otherwise a return with no Intent stores
        // null, which blanks the category text, and the list is refreshed.
        if (requestCode == 777 && resultCode != RESULT_CANCELED) {
            // 处理任务分类选择的结果
            getViewModel().getSelectedIdName().setValue(data == null ? null : (IdName) data.getParcelableExtra("DATA"));
            getViewModel().refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册 item 点击监听事件
        getViewModel().getAdapter().setOnItemClickListener((list, item) -> {
            onItemClick(list, item);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void inject(TrainInjector component) {
        component.injectAudioRepoSearchActivity(this);
    }

    // endregion

    // region PRIVATE

    private void onItemClick(List<AudioRepoAtList> datas, AudioRepoAtList item) {
        // 打开播放界面
        startActivity(PlayingAudioActivity.PlayingAudioCompanion.createIntentWithDefaults(PlayingAudioActivity.Companion, this, datas, item.getId(), 0, null, null, 56, null));
    }

    /**
     * A null category shows no text, for example after the picker returns without data.
     */
    private void updateTaskCategory(IdName category) {
        // 设置任务分类文本
        getTaskCategoryView().setText(category == null ? null : category.getName());
    }

    // endregion

    // region TYPE

    // The companion for static
    public static final class Companion {
    }

    // endregion

    public static final Companion companion = new Companion();

    public Map<Integer, View> viewCache31 = new LinkedHashMap();
}
