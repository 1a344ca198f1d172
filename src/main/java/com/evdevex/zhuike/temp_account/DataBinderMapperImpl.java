/*
 * Gives data binding the binding object for the one layout this module owns,
 * activity_reset_password, and names the mappers of the three modules it depends on. getDataBinder
 * turns a framework layout id into a local id through layoutIds, checks the root view's tag and
 * builds a ResetPasswordBindingImpl. getLayoutId does the reverse lookup from that same tag
 * string, so the strings in both methods must stay equal.
 */
package com.evdevex.zhuike.temp_account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resetpassword.ResetPasswordBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the temp_account module layout ids to their binding classes. A layout that is not listed gets null,
 * and the mappers from collectDependencies cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is read
     * as not this module's layout.
     */
    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 1;

    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is new on each call, and its capacity 3 matches the three mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evdevex.library.DataBinderMapperImpl());
        result.add(new com.evdevex.zhuike.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An unlisted id gives 0 here and goes straight to the null return, so the view is not
        // touched.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYRESETPASSWORD: {
                    // The tag must match exactly; a root carrying any other tag throws, and the
                    // message includes the tag received.
                    if("layout/activity_reset_password_0".equals(tag)) {
                        return new ResetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For the listed layout the first root's tag is still checked, but no binding is built
        // from several roots, so the result is null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, including null, gives 0.
        if("layout/activity_reset_password_0".equals(tag)) {
            return R.layout.activity_reset_password;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null means this mapper names no BR id.
        return null;
    }
}
