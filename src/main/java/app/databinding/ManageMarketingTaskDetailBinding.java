/*
 * Fills a task detail screen from one ManageMarketingTaskDetailEntity held in the inherited
 * mDetail. setDetail stores the entity, marks flag 0x1 and requests a rebind, while invalidateAll
 * marks flag 0x2 instead. executeBindings then reads every field it needs in one pass, derives
 * formatted strings and visibility values, and writes them to each view it holds apart from the
 * root. The album-or-video choice is recorded as extra bits in the local copy of the flags, so a
 * later step knows whether to call isVideoType(). The dirty flags are only touched while holding
 * the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.visibility.ViewUtils;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity;
import app.image3.ImageLoader;
import app.util.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManageMarketingTaskDetailBinding extends ActivityManageMarketingTaskDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        // These three views are found by id rather than by tag and take the last slots, 18 to 20,
        // of the bindings array.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.photo_recyclerview,18);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.execute_person_pointer,19);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.execute_person_recycler_view,20);
    }

    // views
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final TextView tvTaskTitle;
    private final LinearLayout layoutCreator;
    private final ImageView ivCreatorAvatar;
    private final LinearLayout layoutTime;
    private final TextView tvShowTime;
    private final TextView tvPublishTime;
    private final TextView tvStartTime;
    private final TextView tvEndTime;
    private final TextView tvGender;
    private final TextView tvJobName;
    private final TextView tvUrlLabel;
    private final TextView tvUrl;
    private final TextView tvTaskName;
    private final TextView tvNote;
    private final LinearLayout layoutVideo;
    /**
     * All bits are set at construction, so the binding is reported pending before its first pass.
     */
    private long mDirtyFlags=-1L;

    public ManageMarketingTaskDetailBinding(DataBindingComponent bindingComponent,View root){
        // Twenty-one slots: views found by tag fill 0 to 17 and the id-only views fill 18 to 20.
        this(bindingComponent,root,
            ViewDataBinding.mapBindings(bindingComponent,root,21,sIncludes,sViewsWithIds));
    }

    @Override public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override public void invalidateAll(){
        synchronized(this){
            mDirtyFlags=2;
        }
        requestRebind();
    }

    private ManageMarketingTaskDetailBinding(DataBindingComponent bindingComponent,View root,
            Object[] bindings){
        // The superclass receives the pointer TextView, both recycler views and the circular image
        // in slot 2, which is later reached as avatarImage.
        super(bindingComponent,root,0,(TextView)bindings[19],(RecyclerView)bindings[20],
            (RecyclerView)bindings[18],(CircleImageView)bindings[2]);
        this.rootLayout=(LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout=(LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.tvTaskTitle=(TextView)bindings[10];
        this.tvTaskTitle.setTag(null);
        this.layoutCreator=(LinearLayout)bindings[11];
        this.layoutCreator.setTag(null);
        this.ivCreatorAvatar=(ImageView)bindings[12];
        this.ivCreatorAvatar.setTag(null);
        this.layoutTime=(LinearLayout)bindings[13];
        this.layoutTime.setTag(null);
        this.tvShowTime=(TextView)bindings[14];
        this.tvShowTime.setTag(null);
        this.tvPublishTime=(TextView)bindings[15];
        this.tvPublishTime.setTag(null);
        this.tvStartTime=(TextView)bindings[16];
        this.tvStartTime.setTag(null);
        this.tvEndTime=(TextView)bindings[17];
        this.tvEndTime.setTag(null);
        this.tvGender=(TextView)bindings[3];
        this.tvGender.setTag(null);
        this.tvJobName=(TextView)bindings[4];
        this.tvJobName.setTag(null);
        this.tvUrlLabel=(TextView)bindings[5];
        this.tvUrlLabel.setTag(null);
        this.tvUrl=(TextView)bindings[6];
        this.tvUrl.setTag(null);
        this.tvTaskName=(TextView)bindings[7];
        this.tvTaskName.setTag(null);
        this.tvNote=(TextView)bindings[8];
        this.tvNote.setTag(null);
        this.layoutVideo=(LinearLayout)bindings[9];
        this.layoutVideo.setTag(null);
        // avatarImage is the slot-2 view handed to super, so its tag is cleared here like the
        // others.
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only records the entity and schedules work. The views change when executeBindings runs, so
     * reading them right after this call still shows the old values.
     */
    @Override public void setDetail(ManageMarketingTaskDetailEntity detailEntity){
        this.mDetail=detailEntity;
        synchronized(this){
            mDirtyFlags|=0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        switch(localFieldId){
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags;
        synchronized(this){
            // Copies and clears the flags under the lock, so a setDetail that races with this pass
            // leaves bits for the next rebind.
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0x0L;
        }
        boolean detailEntityAlbumType=false;
        boolean detailEntityEdit=false;
        boolean showTimeIsEmpty=false;
        boolean showTimeGone=false;
        boolean isLinkType=false;
        boolean showEndTimeIsEmpty=false;
        boolean showEndTimeGone=false;
        android.graphics.drawable.Drawable detailEntityGenderDrawable=null;
        boolean detailEntityVideoType=false;
        boolean contentLayoutGone=false;
        java.lang.String detailEntityTitle=null;
        java.lang.String showTimeString=null;
        java.lang.String showEndTimeString=null;
        java.lang.String javaLangStringDetailEntityAlbumTypeRStringActivityMarketingTaskDetailPhotoRStringActivityMarketingTaskDetailVideo=null;
        java.lang.String detailEntityName=null;
        java.lang.String detailEntityJobName=null;
        java.lang.String detailEntityUrlDescr=null;
        java.lang.String detailEntityIcon=null;
        java.lang.String detailEntityImage=null;
        java.lang.String detailEntityImageDetailEntityAppendUrl=null;
        java.lang.String detailEntityShowtimestr=null;
        java.lang.String detailEntityNote=null;
        java.lang.String publishTimeString=null;
        java.lang.String detailEntityCtime=null;
        java.lang.String detailEntityShowendtimestr=null;
        com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity
            detailEntity=this.mDetail;

        // Mask 0x3 means either a new entity (0x1) or a full invalidate (0x2), and both get the
        // same full refresh.
        if((dirtyFlags&0x3L)!=0){
            // With a null entity every local keeps its default: strings stay null and booleans
            // false. So, for example, contentLayoutGone later becomes true and isLinkType stays
            // false.
            if(detailEntity!=null){
                // read detailEntity.title
                detailEntityTitle=detailEntity.title;
                // read detailEntity.edit
                detailEntityEdit=detailEntity.edit;
                // read detailEntity.job_name
                detailEntityJobName=detailEntity.job_name;
                // read detailEntity.showtimestr
                detailEntityShowtimestr=detailEntity.showtimestr;
                // read detailEntity.isAlbumType() and detailEntity.isLinkType()
                detailEntityAlbumType=detailEntity.isAlbumType();
                isLinkType=detailEntity.isLinkType();
                // read detailEntity.note
                detailEntityNote=detailEntity.note;
                // read detailEntity.showendtimestr
                detailEntityShowendtimestr=detailEntity.showendtimestr;
                // read detailEntity.appendUrl()
                detailEntityImageDetailEntityAppendUrl=detailEntity.appendUrl();
                // read detailEntity.genderDrawable()
                detailEntityGenderDrawable=detailEntity.genderDrawable();
                // read detailEntity.image
                detailEntityImage=detailEntity.image;
                // read detailEntity.url_descr
                detailEntityUrlDescr=detailEntity.url_descr;
                // read detailEntity.ctime
                detailEntityCtime=detailEntity.ctime;
                // read detailEntity.name
                detailEntityName=detailEntity.name;
                // read detailEntity.icon
                detailEntityIcon=detailEntity.icon;
            }
            // Records the album choice in the local flags. An album entity adds 0x8 and 0x20 and
            // leaves 0x4 clear, so the isVideoType() read below is skipped.
            if((dirtyFlags&0x3L)!=0){
                if(detailEntityAlbumType){
                    dirtyFlags|=0x8L;
                    dirtyFlags|=0x20L;
                }else{
                    // Non-album entities, and a null entity, set 0x4 and 0x10, which opens the
                    // isVideoType() read below.
                    dirtyFlags|=0x4L;
                    dirtyFlags|=0x10L;
                }
            }
            // read StringUtil.isEmpty(detailEntity.showtimestr)
            showTimeIsEmpty=StringUtil.isEmpty(detailEntityShowtimestr);
            // read tvStartTime.getResources().getString(R.string.show_time_pattern, detailEntity.showtimestr)
            showTimeString=tvStartTime.getResources()
                    .getString(com.altador.zhuike.marketing.R.string.show_time_pattern,detailEntityShowtimestr);
            // read tvTaskTitle.getResources().getString(detailEntity.isAlbumType() ? R.string.activity_marketing_task_detail_photo : R.string.activity_marketing_task_detail_video)
            javaLangStringDetailEntityAlbumTypeRStringActivityMarketingTaskDetailPhotoRStringActivityMarketingTaskDetailVideo=tvTaskTitle
                    .getResources()
                    .getString(detailEntityAlbumType?com.altador.zhuike.marketing.R.string.activity_marketing_task_detail_photo:com.altador.zhuike.marketing.R.string.activity_marketing_task_detail_video);
            // read StringUtil.isEmpty(detailEntity.showendtimestr)
            showEndTimeIsEmpty=StringUtil.isEmpty(detailEntityShowendtimestr);
            // read tvEndTime.getResources().getString(R.string.show_end_time_pattern, detailEntity.showendtimestr)
            showEndTimeString=tvEndTime.getResources()
                    .getString(com.altador.zhuike.marketing.R.string.show_end_time_pattern,detailEntityShowendtimestr);
            // read !detailEntityEdit
            contentLayoutGone=!detailEntityEdit;
            // read tvPublishTime.getResources().getString(R.string.publish_time_pattern, detailEntity.ctime)
            publishTimeString=tvPublishTime.getResources()
                    .getString(com.altador.zhuike.marketing.R.string.publish_time_pattern,detailEntityCtime);
            // read !StringUtil.isEmpty(detailEntity.showtimestr)
            showTimeGone=!showTimeIsEmpty;
            // read !StringUtil.isEmpty(detailEntity.showendtimestr)
            showEndTimeGone=!showEndTimeIsEmpty;
        }
        // Reached only when 0x4 was set above, meaning the entity was not album type. For a null
        // entity the read is skipped and the value stays false.
        if((dirtyFlags&0x4L)!=0){
            if(detailEntity!=null){
                // read detailEntity.isVideoType()
                detailEntityVideoType=detailEntity.isVideoType();
            }
        }
        if((dirtyFlags&0x3L)!=0){
            // An album entity also counts as video here, so layoutVideo gets isAlbumType() ||
            // isVideoType(). For example, album true gives true without calling isVideoType().
            if(detailEntityAlbumType){
                detailEntityVideoType=true;
            }

            // From here on, each computed value is pushed to its view in the same pass, so the
            // views always reflect one snapshot of the entity.
            ViewUtils.setViewVisible(this.contentLayout,contentLayoutGone);
            TextViewBindingAdapter.setText(this.tvTaskTitle,
                javaLangStringDetailEntityAlbumTypeRStringActivityMarketingTaskDetailPhotoRStringActivityMarketingTaskDetailVideo);
            // The creator row, the time row, the URL label and the URL itself all follow the same
            // isLinkType value.
            ViewUtils.setViewVisible(this.layoutCreator,isLinkType);
            // The creator avatar loads from image, while avatarImage further down loads from icon.
            ImageLoader.loadImage(this.ivCreatorAvatar,detailEntityImage,null,null);
            ViewUtils.setViewVisible(this.layoutTime,isLinkType);
            // tvShowTime receives the appendUrl() result rather than a time string.
            TextViewBindingAdapter.setText(this.tvShowTime,
                detailEntityImageDetailEntityAppendUrl);
            TextViewBindingAdapter.setText(this.tvPublishTime,publishTimeString);
            TextViewBindingAdapter.setText(this.tvStartTime,showTimeString);
            // tvStartTime and tvEndTime each get both their formatted text and a visibility value
            // that depends on whether their own source string is empty.
            ViewUtils.setViewVisible(this.tvStartTime,showTimeGone);
            TextViewBindingAdapter.setText(this.tvEndTime,showEndTimeString);
            ViewUtils.setViewVisible(this.tvEndTime,showEndTimeGone);
            // The gender drawable is placed at the end of the same TextView that shows the name.
            TextViewBindingAdapter.setDrawableEnd(this.tvGender,detailEntityGenderDrawable);
            TextViewBindingAdapter.setText(this.tvGender,detailEntityName);
            TextViewBindingAdapter.setText(this.tvJobName,detailEntityJobName);
            ViewUtils.setViewVisible(this.tvUrlLabel,isLinkType);
            ViewUtils.setViewVisible(this.tvUrl,isLinkType);
            TextViewBindingAdapter.setText(this.tvUrl,detailEntityUrlDescr);
            TextViewBindingAdapter.setText(this.tvTaskName,detailEntityTitle);
            TextViewBindingAdapter.setText(this.tvNote,detailEntityNote);
            ViewUtils.setViewVisible(this.layoutVideo,detailEntityVideoType);
            ImageLoader.loadImage(this.avatarImage,detailEntityIcon,null,null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): detailEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): detailEntity.isAlbumType() is false
        flag 3 (0x8L): detailEntity.isAlbumType() is true
        flag 4 (0x10L): detailEntity.isAlbumType() is false
        flag 5 (0x20L): detailEntity.isAlbumType() is true
    flag mapping end*/
}
