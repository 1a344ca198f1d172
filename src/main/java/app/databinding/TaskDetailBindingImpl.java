/*
 * Fills a task detail screen from one task entity. setTask stores the entity, marks bit 0x1 and
 * requests a rebind; invalidateAll marks 0x2. Any pass with either bit reads the task and its user
 * info, derives labels from the views' resources and visibility booleans, and applies them to all
 * bound views. Along the way it records branch choices as extra bits in its local copy of the
 * flags, and two of those bits decide whether the plain url and the video check are read at all.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image3.ImageLoader;
import binding.visibility.ViewUtils;
import app.util.StringUtil;

import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;

/**
 * 任务详情
 */
public class TaskDetailBindingImpl extends MarketingTaskDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 21 to 26 are found by id; slots 0 to 20 carry binding expressions and are matched
        // by their tags, 27 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.copy_link_descr, 21);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.copy_title, 22);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.copy, 23);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.photo_recyclerview, 24);
        sViewsWithIds.put(com.taobao.weex.R.id.preview, 25);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_statistics, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.ImageView coverImage2;
    @NonNull
    private final android.widget.TextView urlText;
    @NonNull
    private final android.view.View videoDivider;
    @NonNull
    private final android.view.View timeDivider;
    @NonNull
    private final android.view.View endTimeDivider;
    @NonNull
    private final android.widget.TextView userNameText;
    @NonNull
    private final android.widget.TextView departText;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linkLayout;
    @NonNull
    private final android.widget.TextView linkText;
    @NonNull
    private final android.widget.LinearLayout albumLayout;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public TaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private TaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters follow their own order: slot 26 first, slot 14 second. Views the
        // superclass does not take are kept in the private fields assigned below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.avatar.setTag(null);
        // Every captured view has its binding tag cleared once it is held in a field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (android.widget.TextView) bindings[10];
        this.typeText.setTag(null);
        this.coverImage2 = (android.widget.ImageView) bindings[12];
        this.coverImage2.setTag(null);
        this.urlText = (android.widget.TextView) bindings[13];
        this.urlText.setTag(null);
        this.videoDivider = (android.view.View) bindings[15];
        this.videoDivider.setTag(null);
        this.timeDivider = (android.view.View) bindings[17];
        this.timeDivider.setTag(null);
        this.endTimeDivider = (android.view.View) bindings[19];
        this.endTimeDivider.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[2];
        this.userNameText.setTag(null);
        this.departText = (android.widget.TextView) bindings[3];
        this.departText.setTag(null);
        this.linkLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.linkLayout.setTag(null);
        this.linkText = (android.widget.TextView) bindings[7];
        this.linkText.setTag(null);
        this.albumLayout = (android.widget.LinearLayout) bindings[9];
        this.albumLayout.setTag(null);
        this.actionButton.setTag(null);
        this.dateText.setTag(null);
        this.endText.setTag(null);
        this.progressText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; together with 0x1 it forms the 0x3 mask that
                // gates every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTask(@Nullable com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity Task) {
        this.mTask = Task;
        synchronized(this) {
            // 0x1 records a new task; it falls under the same 0x3 mask, so any task change
            // recomputes all views rather than a subset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setTask arriving mid-pass sets new bits and
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketingTaskWrapper.MarketingTaskEntity mTask = this.mTask;
        // With a null task these defaults mostly stand, but the label strings are still picked by
        // the false branches below and urlTitleMissing becomes true.
        java.lang.String image = null;
        boolean endTimeVisible = false;
        java.lang.String urlDescr = null;
        java.lang.String contentLabel = null;
        boolean typeOne = false;
        boolean urlTitleMissing = false;
        java.lang.String note = null;
        boolean showTimeVisible = false;
        java.lang.String title = null;
        java.lang.String userName = null;
        java.lang.String urlTitle = null;
        boolean albumType = false;
        java.lang.String icon = null;
        java.lang.String mediaLabel = null;
        java.lang.String shareLabel = null;
        java.lang.String depart = null;
        boolean linkType = false;

        if ((dirtyFlags & 0x3L) != 0) {
            MarketingTaskWrapper.UserInfo userInfo = null;
            int taskType = 0;
            java.lang.String showEndTime = null;
            boolean exec = false;
            java.lang.String showTimeStr = null;

            // With a null task none of these fields are read; userInfo stays null and taskType
            // stays 0, so typeOne ends up false.
            if (mTask != null) {
                userInfo = mTask.userinfo;
                taskType = mTask.task_type;
                linkType = mTask.isLinkType();
                depart = mTask.departString();
                urlTitle = mTask.url_title;
                showEndTime = mTask.showendtime;
                urlDescr = mTask.url_descr;
                image = mTask.image;
                title = mTask.title;
                albumType = mTask.isAlbumType();
                exec = mTask.isExec();
                note = mTask.note;
                showTimeStr = mTask.showtimestr;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(linkType) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // An album task sets 0x20; a non-album task sets 0x10, the bit that later allows
                // the isVideoType call.
                if(albumType) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(exec) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A task without user info leaves the name and the avatar url null.
            if (userInfo != null) {
                userName = userInfo.uname;
                icon = userInfo.icon;
            }
            // A task_type of exactly 1 is the only case that passes true for titleText and
            // videoDivider below.
            typeOne = taskType == 1;

            // The label for the link text view depends on the link flag: one string for link
            // tasks, another for all the rest.
            if (linkType) {
                contentLabel = linkText.getResources().getString(com.altador.zhuike.marketing.R.string.activity_marketing_task_detail_content_link);
            } else {
                contentLabel = linkText.getResources().getString(com.altador.zhuike.marketing.R.string.activity_marketing_task_detail_content);
            }
            // Only null counts as missing; an empty url_title is not missing and is shown as the
            // url text.
            urlTitleMissing = urlTitle == null;
            boolean showEndTimeEmpty = StringUtil.isEmpty(showEndTime);
            // Album tasks get the photo label and all others the video label, both read through
            // the type text view's resources.
            Resources resources = typeText.getResources();
            if (albumType) {
                mediaLabel = resources.getString(com.altador.zhuike.marketing.R.string.activity_marketing_task_detail_photo);
            } else {
                mediaLabel = resources.getString(com.altador.zhuike.marketing.R.string.activity_marketing_task_detail_video);
            }
            // The share button text depends on whether the task reports as executed.
            if (exec) {
                shareLabel = actionButton.getResources().getString(com.altador.zhuike.marketing.R.string.had_share);
            } else {
                shareLabel = actionButton.getResources().getString(com.altador.zhuike.marketing.R.string.share_to);
            }
            boolean showTimeStrEmpty = StringUtil.isEmpty(showTimeStr);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 (no url_title) is the bit that lets the url field be read further down;
                // 0x100 is set otherwise.
                if(urlTitleMissing) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Both visibility flags are the negations of the emptiness checks on the two time
            // strings.
            endTimeVisible = !showEndTimeEmpty;
            showTimeVisible = !showTimeStrEmpty;
        }

        // url is only needed when there is no url_title
        java.lang.String url = null;
        // Example: url_title null and url set, so 0x200 was set, url is read here, and shownUrl
        // below becomes url; with url_title present the bit is 0x100 and url stays null.
        if ((dirtyFlags & 0x200L) != 0 && mTask != null) {
            url = mTask.url;
        }
        boolean videoType = false;
        // Only a non-album task sets 0x10, so isVideoType is asked only when albumType is false.
        if ((dirtyFlags & 0x10L) != 0 && mTask != null) {
            videoType = mTask.isVideoType();
        }
        boolean mediaVisible = false;
        java.lang.String shownUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // mediaVisible is true for every album task, otherwise it follows isVideoType: album
            // false with video true gives true, both false gives false.
            mediaVisible = albumType ? true : videoType;
            shownUrl = urlTitleMissing ? url : urlTitle;
        }

        // All views are written in one pass whenever the task or the whole binding changed; no
        // single view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setViewVisible(this.titleText, typeOne);
            TextViewBindingAdapter.setText(this.statusText, note);
            ViewUtils.setViewVisible(this.countText, endTimeVisible);
            // The avatar and cover urls come from the values read above and are null when the task
            // or its user info is null.
            ImageLoader.loadImage(this.avatar, icon, null, null);
            TextViewBindingAdapter.setText(this.typeText, mediaLabel);
            ImageLoader.loadImage(this.coverImage2, image, null, null);
            TextViewBindingAdapter.setText(this.urlText, shownUrl);
            ViewUtils.setViewVisible(this.videoDivider, typeOne);
            ViewUtils.setViewVisible(this.timeDivider, showTimeVisible);
            ViewUtils.setViewVisible(this.endTimeDivider, endTimeVisible);
            TextViewBindingAdapter.setText(this.userNameText, userName);
            TextViewBindingAdapter.setText(this.departText, depart);
            // linkLayout and contentLayout both receive the link flag, so they always get the same
            // visibility value.
            ViewUtils.setViewVisible(this.linkLayout, linkType);
            TextViewBindingAdapter.setText(this.linkText, contentLabel);
            ViewUtils.setViewVisible(this.albumLayout, mediaVisible);
            TextViewBindingAdapter.setText(this.actionButton, shareLabel);
            ViewUtils.setViewVisible(this.dateText, showTimeVisible);
            TextViewBindingAdapter.setText(this.endText, title);
            TextViewBindingAdapter.setText(this.progressText, urlDescr);
            ViewUtils.setViewVisible(this.contentLayout, linkType);
        }
    }
}
