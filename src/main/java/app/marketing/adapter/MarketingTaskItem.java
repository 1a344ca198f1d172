/*
 * Adapts a marketing task entity to ProgressItem so the search row layout can read its title,
 * author, times, type label and read flag. Each string getter returns the entity field after a
 * non-null check, so a missing field fails at the getter rather than inside the layout.
 */
package app.marketing.adapter;

import com.altador.zhuike.marketing.R;

import app.marketing.ProgressItem;

import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingTaskItem implements ProgressItem {

    final MarketingTaskEntity entity;

    MarketingTaskItem(MarketingTaskEntity entity) {
        this.entity = entity;
    }

    @Override
    public int getTypeDrawableRes() {

        final String type = entity.type;

        // "album" maps to the photo label and "link" to the link label; any other type, null
        // included, maps to the video label.
        return Intrinsics.areEqual(type, "album") ? R.drawable.market_label_photo :
                Intrinsics.areEqual(type, "link") ? R.drawable.market_label_link : R.drawable.market_label_video;
    }

    @Override
    public String authorIcon() {
        String icon = this.entity.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "item.icon");
        return icon;
    }

    @Override
    public CharSequence authorName() {
        String uname = this.entity.uname;
        Intrinsics.checkNotNullExpressionValue(uname, "item.uname");
        return uname;
    }

    @Override
    public CharSequence authorTime() {
        String ctime = this.entity.ctime;
        Intrinsics.checkNotNullExpressionValue(ctime, "item.ctime");
        return ctime;
    }

    @Override
    public int getAllCount() {
        // Both counts are fixed at 0, and these are the values progressCharSequence hands to the
        // shared progress text builder.
        return 0;
    }

    @Override
    public int getCompleteCount() {
        return 0;
    }

    @Override
    public String getContent() {
        String note = this.entity.note;
        Intrinsics.checkNotNullExpressionValue(note, "item.note");
        return note;
    }

    @Override
    public String getTime() {
        // The display time comes from the entity's publishTime method rather than a raw field,
        // unlike authorTime, which returns ctime.
        String publishTime = this.entity.publishTime();
        Intrinsics.checkNotNullExpressionValue(publishTime, "item.publishTime()");
        return publishTime;
    }

    @Override
    public String getTitle() {
        String title = this.entity.title;
        Intrinsics.checkNotNullExpressionValue(title, "item.title");
        return title;
    }

    @Override
    public boolean isRead() {
        return this.entity.isread;
    }

    @Override
    public CharSequence progressCharSequence() {
        return ProgressItem.ProgressTextFactory.buildProgressText(this);
    }

}
