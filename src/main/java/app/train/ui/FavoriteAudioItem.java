/*
 * Shortcut entry for favorite audio with a fixed icon and title; the count given at construction
 * is its value, and the shared helper turns 5 into "共5个".
 */
package app.train.ui;

import com.evdevex.zhuike.train.R;

public final class FavoriteAudioItem implements ShortcutAdapter.ShortcutItem {

  final int count;

  FavoriteAudioItem(int count) {
    this.count = count;
  }

  @Override public int getIconRes() {
    return R.drawable.training_favorite_audio;
  }

  @Override public CharSequence getTitle() {
    return "收藏音频";
  }

  @Override public String getCountValue() {
    return String.valueOf(count);
  }

  @Override public String getCountLabel() {
    return CountLabels.countLabel(this);
  }
}
