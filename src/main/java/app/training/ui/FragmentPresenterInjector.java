/*
 * Assigns a TrainingVideoPresenter to a TrainingVideoLibrarySelectFragment's catePresenter field
 * and does nothing else.
 */
package app.training.ui;

import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingVideoLibrarySelectFragment;

public final class FragmentPresenterInjector {
    public static final void injectPresenter(TrainingVideoLibrarySelectFragment fragment, TrainingVideoPresenter presenter) {
        fragment.catePresenter = presenter;
    }
}
