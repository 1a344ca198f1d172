package app.marketing.adapter;

import com.altador.zhuike.marketing.R;

import app.marketing.ProgressItem;

import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a MarketingTaskEntity to ProgressItem for the search row. It holds no state beyond the
 * entity.
 */
public final class MarketingTaskItem implements ProgressItem {

    final MarketingTaskEntity entity;

    MarketingTaskItem(MarketingTaskEntity entity) {
        this.entity = entity;
    }

    @Override
    public int getTypeDrawableRes() {

        final String type = entity.type;

        // Only "album" and "link" have their own label. Any other type value gets the video label.
        return Intrinsics.areEqual(type, "album") ? R.drawable.market_label_photo :
                Intrinsics.areEqual(type, "link") ? R.drawable.market_label_link : R.drawable.market_label_video;
    }

    @Override
    public String authorIcon() {
        String str = this.entity.icon;
        Intrinsics.checkNotNullExpressionValue(str, "item.icon");
        return str;
    }

    @Override
    public CharSequence authorName() {
        String str = this.entity.uname;
        Intrinsics.checkNotNullExpressionValue(str, "item.uname");
        return str;
    }

    @Override
    public CharSequence authorTime() {
        String str = this.entity.ctime;
        Intrinsics.checkNotNullExpressionValue(str, "item.ctime");
        return str;
    }

    /**
     * Both counts are always 0 for this item, so buildProgressText below always works from 0 of 0.
     */
    @Override
    public int getAllCount() {
        return 0;
    }

    @Override
    public int getCompleteCount() {
        return 0;
    }

    @Override
    public String getContent() {
        String str = this.entity.note;
        Intrinsics.checkNotNullExpressionValue(str, "item.note");
        return str;
    }

    @Override
    public String getTime() {
        String publishTime = this.entity.publishTime();
        Intrinsics.checkNotNullExpressionValue(publishTime, "item.publishTime()");
        return publishTime;
    }

    @Override
    public String getTitle() {
        String str = this.entity.title;
        Intrinsics.checkNotNullExpressionValue(str, "item.title");
        return str;
    }

    @Override
    public boolean isRead() {
        return this.entity.isread;
    }

    @Override
    public CharSequence progressCharSequence() {
        // The progress text is built from this object's own getters, including the fixed counts
        // above.
        return ProgressItem.ProgressTextFactory.buildProgressText(this);
    }

}
