package app.train.ui;

import com.evdevex.zhuike.train.R;

/**
 * Shortcut entry for favorite video with a fixed icon and title; the count given at construction
 * is its value, and the shared helper turns 7 into "共7个".
 */
public final class FavoriteVideoItem implements ShortcutAdapter.ShortcutItem {

  final int count;

  FavoriteVideoItem(int count) {
    this.count = count;
  }

  @Override public int getIconRes() {
    return R.drawable.training_favorite_video;
  }

  @Override public CharSequence getTitle() {
    return "收藏视频";
  }

  @Override public String getCountValue() {
    return String.valueOf(count);
  }

  @Override public String getCountLabel() {
    return CountLabels.countLabel(this);
  }
}
