/*
 * Turns a chat layout resource id and an inflated view into its binding class. It first maps the
 * resource id to a local number 1 to 6 through layoutIds. It then checks that the view's tag is
 * the one expected for that layout before making the binding. getLayoutId maps a tag string back
 * to the resource id. Layouts not known here yield null or 0, and the two mappers returned by
 * collectDependencies handle them.
 */
package com.evdevex.chatlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.binding.ActivityChatBindingImpl;
import app.chat.binding.IncludeMessageVoiceOthersBindingImpl;
import app.chat.binding.ItemChatMessageBindingImpl;
import app.chat.binding.ItemChatMessageOthersBindingImpl;
import app.chat.binding.ItemChatNoteBindingImpl;
import app.chat.binding.TextBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the chat library layout ids to their binding classes. A layout that is not listed gets null,
 * and the mappers from collectDependencies cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYCHAT = 1;
    private static final int LAYOUT_INCLUDEMESSAGEVOICEOTHERS = 2;
    private static final int LAYOUT_ITEMCHATMESSAGE = 3;
    private static final int LAYOUT_ITEMCHATMESSAGEOTHERS = 4;
    private static final int LAYOUT_ITEMCHATNOTE = 5;
    private static final int LAYOUT_ITEMCHATSYSTEMNOTICE = 6;

    /**
     * Maps each R.layout id to a local number from 1 to 6; a missing key reads as 0, which means
     * the layout is not this library's.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        layoutIds.put(R.layout.include_message_voice_others, LAYOUT_INCLUDEMESSAGEVOICEOTHERS);
        layoutIds.put(R.layout.item_chat_message, LAYOUT_ITEMCHATMESSAGE);
        layoutIds.put(R.layout.item_chat_message_others, LAYOUT_ITEMCHATMESSAGEOTHERS);
        layoutIds.put(R.layout.item_chat_note, LAYOUT_ITEMCHATNOTE);
        layoutIds.put(R.layout.item_chat_system_notice, LAYOUT_ITEMCHATSYSTEMNOTICE);
    }

    /**
     * Returns the mappers for the base adapters library and the evdevex library, which cover
     * layouts and ids not handled here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evdevex.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for layouts not in layoutIds. For a known layout it throws if the root view has
     * no tag or a tag other than the expected one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray gives 0 for an unknown key, and every local number is at least 1, so 0
        // cleanly means "not ours".
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag cannot be checked, so it fails at once instead
            // of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHAT: {
                    // The tag must be exactly "layout/<name>_0"; any other tag, such as one from
                    // another variant of the layout, throws below.
                    if("layout/activity_chat_0".equals(tag)) {
                        return new ActivityChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEMESSAGEVOICEOTHERS: {
                    if("layout/include_message_voice_others_0".equals(tag)) {
                        return new IncludeMessageVoiceOthersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_message_voice_others is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATMESSAGE: {
                    if("layout/item_chat_message_0".equals(tag)) {
                        return new ItemChatMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATMESSAGEOTHERS: {
                    if("layout/item_chat_message_others_0".equals(tag)) {
                        return new ItemChatMessageOthersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_message_others is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATNOTE: {
                    if("layout/item_chat_note_0".equals(tag)) {
                        return new ItemChatNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_note is invalid. Received: " + tag);
                }
                // item_chat_system_notice is bound with TextBindingImpl, the one case where the
                // class name does not follow the layout name.
                case  LAYOUT_ITEMCHATSYSTEMNOTICE: {
                    if("layout/item_chat_system_notice_0".equals(tag)) {
                        return new TextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_system_notice is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Only checks that the first view of a known layout has a tag; it returns null for every
     * layout, since none here is bound from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view to read a tag from, so it returns null before
        // touching views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The reverse of the tag checks in getDataBinder: each "layout/<name>_0" tag gives its
     * R.layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, or any tag not listed below, gives 0, meaning no layout of this library.
        if(tag == null) {
            return 0;
        }
        switch(tag) {
            case "layout/activity_chat_0":
                return R.layout.activity_chat;
            case "layout/include_message_voice_others_0":
                return R.layout.include_message_voice_others;
            case "layout/item_chat_message_0":
                return R.layout.item_chat_message;
            case "layout/item_chat_message_others_0":
                return R.layout.item_chat_message_others;
            case "layout/item_chat_note_0":
                return R.layout.item_chat_note;
            case "layout/item_chat_system_notice_0":
                return R.layout.item_chat_system_notice;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids not known here get null, and the mappers from collectDependencies cover them.
        return null;
    }
}
