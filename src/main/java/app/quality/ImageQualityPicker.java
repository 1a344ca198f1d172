/*
 * Presenter that hands its view a fixed list of three image quality options, low, mid and high,
 * through the list view contract.
 */
package app.quality;

import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.marketing.data.model.entity.ImageQuality;

import kotlin.collections.CollectionsKt;

public final class ImageQualityPicker extends BasePresenter<ImageQualityPicker.ImageQualityView> {

    public final void loadQualityOptions() {
        // The options are passed in low-to-high order; the leading 1 goes to showList unchanged.
        getView().showList(1, CollectionsKt.listOf(new ImageQuality[]{
                ImageQuality.LOW(),
                ImageQuality.MID(),
                ImageQuality.HIGH()
        }));
    }

    public interface ImageQualityView extends MvpView.ListMvpView<ImageQuality> {
    }
}
