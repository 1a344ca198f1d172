package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import binding.visibility.ViewUtils;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.entity.CachedMedia;

public class OfflineCacheItemBindingImpl extends OfflineCacheItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;

  static {
    // Views found only by id take slots 4 to 10. Slot 0 is the root, and slots 1 to 3 are the
    // tagged views that carry expressions.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.video_cover_image, 4);
    viewsWithIds.put(R.id.status_bg, 5);
    viewsWithIds.put(R.id.album_type_image, 6);
    viewsWithIds.put(R.id.status_text, 7);
    viewsWithIds.put(R.id.download_progress, 8);
    viewsWithIds.put(R.id.download_size, 9);
    viewsWithIds.put(R.id.download_percent, 10);
  }

  private final LinearLayout root;
  // 0x1: media, 0x2: full rebind
  private long dirtyFlags = -1L;

  public OfflineCacheItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root, three bound views and seven views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private OfflineCacheItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[10]
        , (ProgressBar) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (View) bindings[5]
        , (TextView) bindings[7]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
    );
    // These views were found through their binding tags, which mapBindings has already read, so
    // the tags are cleared.
    this.typeText.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.statusIcon.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMedia(CachedMedia media) {
    this.media = media;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    CachedMedia media = this.media;
    boolean dataNew = false;
    java.lang.String dataType = null;
    java.lang.String dataTitle = null;
    boolean dataNewUnbox = false;

    // 0x3 means media or full rebind. The read step and the write step share this condition.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null media, type and title stay null and read stays false, so the status icon is
      // shown.
      if (media != null) {
        // read media.read
        dataNew = media.isRead();
        // read media.title
        dataTitle = media.getTitle();
        // read media.type
        dataType = media.getType();
      }

      // the status icon is shown for media that has not been read
      dataNewUnbox = !dataNew;
    }

    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.typeText, dataType);
      // isRead true hides the icon. isRead false, or a null media, shows it.
      ViewUtils.setViewVisible(this.statusIcon, dataNewUnbox);
      TextBindingAdapter.setText(this.titleText, dataTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
