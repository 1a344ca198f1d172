/*
 * Turns an inflated layout root from the training module into its binding object for data binding.
 * layoutIds first translates a framework layout id into a small local id. The root view's tag is
 * then checked against the one string expected for that layout, and a new binding built on the
 * view is returned. Unknown ids yield null so that the framework can ask the mappers from
 * collectDependencies. The table, the constants and the switch must stay in step: a layout put in
 * the table without a case returns null after the tag check, and a case without a table entry is
 * never reached.
 */
package com.evdevex.zhuike.train;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.train.databinding.ActivityDocDialogBindingImpl;
import app.train.databinding.ActivityTrainHomeBindingImpl;
import app.train.databinding.AudioRepoFragmentBindingImpl;
import app.train.databinding.CheckableItemBindingImpl;
import app.train.databinding.DialogAudioPlayListBindingImpl;
import app.train.databinding.DocListFragmentBindingImpl;
import app.train.databinding.DocListItemBindingImpl;
import app.train.databinding.FragmentTrainPlayAudioBindingImpl;
import app.train.databinding.FragmentTrainPlayBinding;
import app.train.databinding.FragmentTrainPlayRecordBindingImpl;
import app.train.databinding.FragmentTrainPlayVideoBindingImpl;
import app.train.databinding.FragmentTrainVideoRepoBindingImpl;
import app.train.databinding.FragmentTrainingTaskBindingImpl;
import app.train.databinding.ItemAudioRepoPlayAllBindingImpl;
import app.train.databinding.ItemCollectionAudioBindingImpl;
import app.train.databinding.ItemTrainTaskBindingImpl;
import app.train.databinding.ItemTrainTaskVideoListBindingImpl;
import app.train.databinding.ItemTrainThemeBindingImpl;
import app.train.databinding.ItemTrainingTaskAtCollectionBindingImpl;
import app.train.databinding.ItemTrainingTaskAtThemeBindingImpl;
import app.train.databinding.ItemTrainingTaskMultipleBindingImpl;
import app.train.databinding.ItemVoiceJoinerPersonBindingImpl;
import app.train.databinding.NoteEditBindingImpl;
import app.train.databinding.OfflineCacheItemBindingImpl;
import app.train.databinding.PlayListItemBindingImpl;
import app.train.databinding.PlayingRecordItemBindingImpl;
import app.train.databinding.ProjectDetailIntroduceBindingImpl;
import app.train.databinding.ProjectDetailListBindingImpl;
import app.train.databinding.RefreshListBindingImpl;
import app.train.databinding.SpaceSeekBarBinding;
import app.train.databinding.TbsPdfViewBindingImpl;
import app.train.databinding.TrainActivityBaseSearchBindingImpl;
import app.train.databinding.TrainFragmentBaseSearchBindingImpl;
import app.train.databinding.TrainFragmentDocListBindingImpl;
import app.train.databinding.TrainFragmentListBindingImpl;
import app.train.databinding.TrainFragmentSearchBinding;
import app.train.databinding.TrainFragmentWrapperBindingImpl;
import app.train.databinding.TrainProjectDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the training module layout ids to their binding classes. A layout that is not listed gets null,
 * and the mappers from collectDependencies cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 38 in alphabetical order of layout name, but only their being
     * distinct and above 0 matters. SparseIntArray.get returns 0 for a missing key, and 0 is read
     * as not this module's layout, so a new layout can take 39 without renumbering the others.
     */
    private static final int LAYOUT_ACTIVITYABSTRACTPLAYING = 1;
    private static final int LAYOUT_ACTIVITYDOC2 = 2;
    private static final int LAYOUT_ACTIVITYDOCDIALOG = 3;
    private static final int LAYOUT_ACTIVITYOFFLINECACHE = 4;
    private static final int LAYOUT_ACTIVITYTRAINHOME = 5;
    private static final int LAYOUT_ACTIVITYTRAINTASKEXECUTOR = 6;
    private static final int LAYOUT_ACTIVITYTRAININGPROJECTDETAIL = 7;
    private static final int LAYOUT_ACTIVITYTRAININGTASKLIST = 8;
    private static final int LAYOUT_DIALOGAUDIOPLAYLIST = 9;
    private static final int LAYOUT_DIALOGTRAINDETAILEDITNOTE = 10;
    private static final int LAYOUT_FRAGMENTPROJECTDETAILINTRODUCE = 11;
    private static final int LAYOUT_FRAGMENTPROJECTDETAILLIST = 12;
    private static final int LAYOUT_FRAGMENTTRAINAUDIOREPO = 13;
    private static final int LAYOUT_FRAGMENTTRAINDOCLIST = 14;
    private static final int LAYOUT_FRAGMENTTRAINPLAYAUDIO = 15;
    private static final int LAYOUT_FRAGMENTTRAINPLAYRECORD = 16;
    private static final int LAYOUT_FRAGMENTTRAINPLAYVIDEO = 17;
    private static final int LAYOUT_FRAGMENTTRAINVIDEOREPO = 18;
    private static final int LAYOUT_FRAGMENTTRAININGTASK = 19;
    private static final int LAYOUT_FRAGMENTTRAININGTHEMEDOCLIST = 20;
    private static final int LAYOUT_ITEMAUDIOREPOPLAYALL = 21;
    private static final int LAYOUT_ITEMCOLLECTIONAUDIO = 22;
    private static final int LAYOUT_ITEMDIALOGAUDIOPLAYLIST = 23;
    private static final int LAYOUT_ITEMDOCLIST = 24;
    private static final int LAYOUT_ITEMTASKCATE = 25;
    private static final int LAYOUT_ITEMTRAINOFFLINECACHE = 26;
    private static final int LAYOUT_ITEMTRAINPLAYINGRECORD = 27;
    private static final int LAYOUT_ITEMTRAINTASK = 28;
    private static final int LAYOUT_ITEMTRAINTASKVIDEOLIST = 29;
    private static final int LAYOUT_ITEMTRAININGTASKATCOLLECTION = 30;
    private static final int LAYOUT_ITEMTRAININGTASKATTHEME = 31;
    private static final int LAYOUT_ITEMTRAININGTASKMULTIPLE = 32;
    private static final int LAYOUT_ITEMTRAININGTHEME = 33;
    private static final int LAYOUT_ITEMVOICEJOINERPERSON = 34;
    private static final int LAYOUT_TRAINACTIVITYBASESEARCH = 35;
    private static final int LAYOUT_TRAINACTIVITYLIST = 36;
    private static final int LAYOUT_TRAINFRAGMENTBASESEARCH = 37;
    private static final int LAYOUT_TRAINFRAGMENTLIST = 38;

    /**
     * Keyed by the framework id R.layout.* and valued by the local id. The initial capacity 38
     * fits the entries below, and the array grows on its own if more are put.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(38);

    static {
        // Filled once when the class loads, with one put per layout. If two puts used the same
        // key, only the value of the later one would be kept.
        layoutIds.put(R.layout.activity_abstract_playing, LAYOUT_ACTIVITYABSTRACTPLAYING);
        layoutIds.put(R.layout.activity_doc_2, LAYOUT_ACTIVITYDOC2);
        layoutIds.put(R.layout.activity_doc_dialog, LAYOUT_ACTIVITYDOCDIALOG);
        layoutIds.put(R.layout.activity_offline_cache, LAYOUT_ACTIVITYOFFLINECACHE);
        layoutIds.put(R.layout.activity_train_home, LAYOUT_ACTIVITYTRAINHOME);
        layoutIds.put(R.layout.activity_train_task_executor, LAYOUT_ACTIVITYTRAINTASKEXECUTOR);
        layoutIds.put(R.layout.activity_training_project_detail, LAYOUT_ACTIVITYTRAININGPROJECTDETAIL);
        layoutIds.put(R.layout.activity_training_task_list, LAYOUT_ACTIVITYTRAININGTASKLIST);
        layoutIds.put(R.layout.dialog_audio_play_list, LAYOUT_DIALOGAUDIOPLAYLIST);
        layoutIds.put(R.layout.dialog_train_detail_edit_note, LAYOUT_DIALOGTRAINDETAILEDITNOTE);
        layoutIds.put(R.layout.fragment_project_detail_introduce, LAYOUT_FRAGMENTPROJECTDETAILINTRODUCE);
        layoutIds.put(R.layout.fragment_project_detail_list, LAYOUT_FRAGMENTPROJECTDETAILLIST);
        layoutIds.put(R.layout.fragment_train_audio_repo, LAYOUT_FRAGMENTTRAINAUDIOREPO);
        layoutIds.put(R.layout.fragment_train_doc_list, LAYOUT_FRAGMENTTRAINDOCLIST);
        layoutIds.put(R.layout.fragment_train_play_audio, LAYOUT_FRAGMENTTRAINPLAYAUDIO);
        layoutIds.put(R.layout.fragment_train_play_record, LAYOUT_FRAGMENTTRAINPLAYRECORD);
        layoutIds.put(R.layout.fragment_train_play_video, LAYOUT_FRAGMENTTRAINPLAYVIDEO);
        layoutIds.put(R.layout.fragment_train_video_repo, LAYOUT_FRAGMENTTRAINVIDEOREPO);
        layoutIds.put(R.layout.fragment_training_task, LAYOUT_FRAGMENTTRAININGTASK);
        layoutIds.put(R.layout.fragment_training_theme_doc_list, LAYOUT_FRAGMENTTRAININGTHEMEDOCLIST);
        layoutIds.put(R.layout.item_audio_repo_play_all, LAYOUT_ITEMAUDIOREPOPLAYALL);
        layoutIds.put(R.layout.item_collection_audio, LAYOUT_ITEMCOLLECTIONAUDIO);
        layoutIds.put(R.layout.item_dialog_audio_play_list, LAYOUT_ITEMDIALOGAUDIOPLAYLIST);
        layoutIds.put(R.layout.item_doc_list, LAYOUT_ITEMDOCLIST);
        layoutIds.put(R.layout.item_task_cate, LAYOUT_ITEMTASKCATE);
        layoutIds.put(R.layout.item_train_offline_cache, LAYOUT_ITEMTRAINOFFLINECACHE);
        layoutIds.put(R.layout.item_train_playing_record, LAYOUT_ITEMTRAINPLAYINGRECORD);
        layoutIds.put(R.layout.item_train_task, LAYOUT_ITEMTRAINTASK);
        layoutIds.put(R.layout.item_train_task_video_list, LAYOUT_ITEMTRAINTASKVIDEOLIST);
        layoutIds.put(R.layout.item_training_task_at_collection, LAYOUT_ITEMTRAININGTASKATCOLLECTION);
        layoutIds.put(R.layout.item_training_task_at_theme, LAYOUT_ITEMTRAININGTASKATTHEME);
        layoutIds.put(R.layout.item_training_task_multiple, LAYOUT_ITEMTRAININGTASKMULTIPLE);
        layoutIds.put(R.layout.item_training_theme, LAYOUT_ITEMTRAININGTHEME);
        layoutIds.put(R.layout.item_voice_joiner_person, LAYOUT_ITEMVOICEJOINERPERSON);
        layoutIds.put(R.layout.train_activity_base_search, LAYOUT_TRAINACTIVITYBASESEARCH);
        layoutIds.put(R.layout.train_activity_list, LAYOUT_TRAINACTIVITYLIST);
        layoutIds.put(R.layout.train_fragment_base_search, LAYOUT_TRAINFRAGMENTBASESEARCH);
        layoutIds.put(R.layout.train_fragment_list, LAYOUT_TRAINFRAGMENTLIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new list on each call holding three mappers: the base adapters one and those
        // of two other modules. The capacity 3 matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evdevex.library.DataBinderMapperImpl());
        result.add(new com.evdevex.zhuike.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_train_home gives 5, the tag must be
        // layout/activity_train_home_0, and a new ActivityTrainHomeBindingImpl wrapping that view
        // is returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        // An id not in the table gives 0 and falls through to the null return, so the view of an
        // unlisted layout is never read.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check comes before the switch, so any listed layout whose root has no tag
            // fails here with RuntimeException, whichever case it would reach.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case builds a fresh object through the class's (component, view) constructor,
            // so every class used must be concrete and take those two arguments. The 38 cases use
            // 38 different classes.
            switch(localizedLayoutId) {
                // Class names need not follow the layout name: activity_abstract_playing, local id
                // 1, is bound by FragmentTrainPlayBinding, and that pairing holds only through
                // this case.
                case  LAYOUT_ACTIVITYABSTRACTPLAYING: {
                    if("layout/activity_abstract_playing_0".equals(tag)) {
                        return new FragmentTrainPlayBinding(component, view);
                    }
                    // A non-matching tag throws rather than returning null, so the dependency
                    // mappers are not asked about this layout.
                    throw new IllegalArgumentException("The tag for activity_abstract_playing is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOC2: {
                    if("layout/activity_doc_2_0".equals(tag)) {
                        // Renaming a layout file changes both its R.layout name in the static
                        // block and this tag string. Both must change together, or the lookup
                        // misses or the tag check throws.
                        return new TbsPdfViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_doc_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOCDIALOG: {
                    if("layout/activity_doc_dialog_0".equals(tag)) {
                        return new ActivityDocDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_doc_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOFFLINECACHE: {
                    if("layout/activity_offline_cache_0".equals(tag)) {
                        // Local id 4. SpaceSeekBarBinding is built here the same way as the Impl
                        // classes, with the component and the root view.
                        return new SpaceSeekBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_offline_cache is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRAINHOME: {
                    if("layout/activity_train_home_0".equals(tag)) {
                        // Local id 5 is the worked example given at the top of this method.
                        return new ActivityTrainHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_train_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRAINTASKEXECUTOR: {
                    if("layout/activity_train_task_executor_0".equals(tag)) {
                        // Local id 6: activity_train_task_executor is bound by
                        // RefreshListBindingImpl, a pairing kept only by this case.
                        return new RefreshListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_train_task_executor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRAININGPROJECTDETAIL: {
                    if("layout/activity_training_project_detail_0".equals(tag)) {
                        // Local id 7. The expected tag is the layout's file name placed between
                        // layout/ and _0.
                        return new TrainProjectDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_training_project_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRAININGTASKLIST: {
                    if("layout/activity_training_task_list_0".equals(tag)) {
                        // Example: R.layout.activity_training_task_list maps to 8, and a root
                        // tagged layout/activity_training_task_list_0 yields a
                        // TrainFragmentSearchBinding.
                        return new TrainFragmentSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_training_task_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAUDIOPLAYLIST: {
                    if("layout/dialog_audio_play_list_0".equals(tag)) {
                        // Local id 9. This dialog layout shares its wording with
                        // item_dialog_audio_play_list (id 23), but each has its own tag and class.
                        return new DialogAudioPlayListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_audio_play_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTRAINDETAILEDITNOTE: {
                    if("layout/dialog_train_detail_edit_note_0".equals(tag)) {
                        // Example: R.layout.dialog_train_detail_edit_note maps to 10. A root
                        // tagged with any other string, such as another layout's tag, throws
                        // below.
                        return new NoteEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_train_detail_edit_note is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROJECTDETAILINTRODUCE: {
                    if("layout/fragment_project_detail_introduce_0".equals(tag)) {
                        // Local ids 11 and 12 are the two project detail fragments, each with its
                        // own binding class.
                        return new ProjectDetailIntroduceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_project_detail_introduce is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROJECTDETAILLIST: {
                    if("layout/fragment_project_detail_list_0".equals(tag)) {
                        return new ProjectDetailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_project_detail_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAINAUDIOREPO: {
                    if("layout/fragment_train_audio_repo_0".equals(tag)) {
                        // Local id 13: fragment_train_audio_repo expects
                        // layout/fragment_train_audio_repo_0 and is bound by
                        // AudioRepoFragmentBindingImpl.
                        return new AudioRepoFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_train_audio_repo is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAINDOCLIST: {
                    if("layout/fragment_train_doc_list_0".equals(tag)) {
                        // Local id 14: fragment_train_doc_list maps to DocListFragmentBindingImpl,
                        // while fragment_training_theme_doc_list (id 20) maps to
                        // TrainFragmentDocListBindingImpl.
                        return new DocListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_train_doc_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAINPLAYAUDIO: {
                    if("layout/fragment_train_play_audio_0".equals(tag)) {
                        // Local ids 15 to 17 are the play fragments for audio, record and video,
                        // each matched by its own tag.
                        return new FragmentTrainPlayAudioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_train_play_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAINPLAYRECORD: {
                    if("layout/fragment_train_play_record_0".equals(tag)) {
                        // Example: R.layout.fragment_train_play_record maps to 16, so only the tag
                        // layout/fragment_train_play_record_0 builds a
                        // FragmentTrainPlayRecordBindingImpl.
                        return new FragmentTrainPlayRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_train_play_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAINPLAYVIDEO: {
                    if("layout/fragment_train_play_video_0".equals(tag)) {
                        return new FragmentTrainPlayVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_train_play_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAINVIDEOREPO: {
                    if("layout/fragment_train_video_repo_0".equals(tag)) {
                        // Local id 18.
                        return new FragmentTrainVideoRepoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_train_video_repo is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAININGTASK: {
                    if("layout/fragment_training_task_0".equals(tag)) {
                        // Local id 19.
                        return new FragmentTrainingTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_training_task is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAININGTHEMEDOCLIST: {
                    if("layout/fragment_training_theme_doc_list_0".equals(tag)) {
                        // The layout fragment_training_theme_doc_list (id 20) is bound by
                        // TrainFragmentDocListBindingImpl; the mapping rests only on this case.
                        return new TrainFragmentDocListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_training_theme_doc_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAUDIOREPOPLAYALL: {
                    if("layout/item_audio_repo_play_all_0".equals(tag)) {
                        // Local id 21.
                        return new ItemAudioRepoPlayAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_audio_repo_play_all is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTIONAUDIO: {
                    if("layout/item_collection_audio_0".equals(tag)) {
                        // Local id 22.
                        return new ItemCollectionAudioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collection_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGAUDIOPLAYLIST: {
                    if("layout/item_dialog_audio_play_list_0".equals(tag)) {
                        // Local id 23: item_dialog_audio_play_list is bound by
                        // PlayListItemBindingImpl.
                        return new PlayListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_audio_play_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDOCLIST: {
                    if("layout/item_doc_list_0".equals(tag)) {
                        // Local id 24.
                        return new DocListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_doc_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTASKCATE: {
                    if("layout/item_task_cate_0".equals(tag)) {
                        // Local id 25: item_task_cate is bound by CheckableItemBindingImpl, whose
                        // name shares nothing with the layout's.
                        return new CheckableItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_task_cate is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAINOFFLINECACHE: {
                    if("layout/item_train_offline_cache_0".equals(tag)) {
                        // Local id 26: item_train_offline_cache is bound by
                        // OfflineCacheItemBindingImpl, a different layout from
                        // activity_offline_cache (id 4).
                        return new OfflineCacheItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_train_offline_cache is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAINPLAYINGRECORD: {
                    if("layout/item_train_playing_record_0".equals(tag)) {
                        // Local id 27.
                        return new PlayingRecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_train_playing_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAINTASK: {
                    if("layout/item_train_task_0".equals(tag)) {
                        // Local ids 28 and 29 are item_train_task and item_train_task_video_list.
                        // Their tags differ only by the added suffix, and equals compares the
                        // whole string.
                        return new ItemTrainTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_train_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAINTASKVIDEOLIST: {
                    if("layout/item_train_task_video_list_0".equals(tag)) {
                        return new ItemTrainTaskVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_train_task_video_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAININGTASKATCOLLECTION: {
                    if("layout/item_training_task_at_collection_0".equals(tag)) {
                        // Local ids 30 to 32 are the three item_training_task_* layouts, each with
                        // its own tag and class.
                        return new ItemTrainingTaskAtCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_training_task_at_collection is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAININGTASKATTHEME: {
                    if("layout/item_training_task_at_theme_0".equals(tag)) {
                        return new ItemTrainingTaskAtThemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_training_task_at_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAININGTASKMULTIPLE: {
                    if("layout/item_training_task_multiple_0".equals(tag)) {
                        return new ItemTrainingTaskMultipleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_training_task_multiple is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAININGTHEME: {
                    if("layout/item_training_theme_0".equals(tag)) {
                        // Local id 33: item_training_theme is bound by ItemTrainThemeBindingImpl.
                        return new ItemTrainThemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_training_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVOICEJOINERPERSON: {
                    if("layout/item_voice_joiner_person_0".equals(tag)) {
                        // Local id 34.
                        return new ItemVoiceJoinerPersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_voice_joiner_person is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAINACTIVITYBASESEARCH: {
                    if("layout/train_activity_base_search_0".equals(tag)) {
                        // Local id 35.
                        return new TrainActivityBaseSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for train_activity_base_search is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAINACTIVITYLIST: {
                    if("layout/train_activity_list_0".equals(tag)) {
                        // Local id 36: train_activity_list is bound by
                        // TrainFragmentWrapperBindingImpl.
                        return new TrainFragmentWrapperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for train_activity_list is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAINFRAGMENTBASESEARCH: {
                    if("layout/train_fragment_base_search_0".equals(tag)) {
                        // Local id 37.
                        return new TrainFragmentBaseSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for train_fragment_base_search is invalid. Received: " + tag);
                }
                // Local id 38 is the highest. A new layout needs its own constant, put and case.
                case  LAYOUT_TRAINFRAGMENTLIST: {
                    if("layout/train_fragment_list_0".equals(tag)) {
                        return new TrainFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for train_fragment_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id not in the table, and for a listed id with no matching case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a listed layout, only the first root's tag is checked. No case builds a binding from
        // several roots, so after the check the result is null for every id.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
