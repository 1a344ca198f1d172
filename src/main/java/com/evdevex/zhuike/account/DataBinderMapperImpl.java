/*
 * Maps this module's layout resource ids to their view binding classes for the androidx data
 * binding framework. The static block turns each known R.layout id into a small local constant.
 * getDataBinder uses that constant to pick a case, checks that the root view's tag names the same
 * layout, and builds the matching binding on the view. Layouts missing from the table give null,
 * so the framework can turn to the mappers that collectDependencies lists. The tag check stops a
 * view inflated from one layout being bound with another layout's id.
 */
package com.evdevex.zhuike.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import account.binding.ActivityInviteCodeBindingImpl;
import account.binding.ActivityLoginBinding;
import account.binding.CodeInputBinding;
import account.binding.DialogLoginCompanyBindingImpl;
import account.binding.FragmentSwitchCompanyBindingImpl;
import account.binding.FragmentVerifyWebViewBindingImpl;
import account.binding.ImageDeleteBindingImpl;
import account.binding.InviteCodeBindingImpl;
import account.binding.LoginCompanyBindingImpl;
import account.binding.LoginHistoryBindingImpl;
import account.binding.SwitchCompanyAtActivityBindingImpl;
import account.binding.SwitchCompanyBindingImpl;
import account.binding.SwitchCompanyBindingImpl2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not this module's layout". Each value must be unique and match a
     * case in the switch.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 1;
    private static final int LAYOUT_ACTIVITYINVITECODE = 2;
    private static final int LAYOUT_ACTIVITYREGISTER = 3;
    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 4;
    private static final int LAYOUT_ACTIVITYSWITCHCOMPANY = 5;
    private static final int LAYOUT_DIALOGLOGINCOMPANY = 6;
    private static final int LAYOUT_FRAGMENTSWITCHCOMPANY = 7;
    private static final int LAYOUT_FRAGMENTVERIFYWEBVIEW = 8;
    private static final int LAYOUT_ITEMADDIMAGEPICREGISTER = 9;
    private static final int LAYOUT_ITEMLOGINCOMPANY = 10;
    private static final int LAYOUT_ITEMLOGINHISTORY = 11;
    private static final int LAYOUT_ITEMSWITCHCOMPANY = 12;
    private static final int LAYOUT_ITEMSWITCHCOMPANYATACTIVITY = 13;

    /**
     * Keyed by R.layout id and valued by the local constants above. It is filled once in the
     * static block and only read afterwards, and its initial capacity matches the thirteen
     * entries.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // Adding a layout needs a new constant, an entry here and a case in getDataBinder. Without
        // the entry here, getDataBinder returns null for that layout.
        layoutIds.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
        layoutIds.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
        layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        layoutIds.put(R.layout.activity_account_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        layoutIds.put(R.layout.activity_switch_company, LAYOUT_ACTIVITYSWITCHCOMPANY);
        layoutIds.put(R.layout.dialog_login_company, LAYOUT_DIALOGLOGINCOMPANY);
        layoutIds.put(R.layout.fragment_switch_company, LAYOUT_FRAGMENTSWITCHCOMPANY);
        layoutIds.put(R.layout.fragment_verify_web_view, LAYOUT_FRAGMENTVERIFYWEBVIEW);
        layoutIds.put(R.layout.item_add_image_pic_register, LAYOUT_ITEMADDIMAGEPICREGISTER);
        layoutIds.put(R.layout.item_login_company, LAYOUT_ITEMLOGINCOMPANY);
        layoutIds.put(R.layout.item_login_history, LAYOUT_ITEMLOGINHISTORY);
        layoutIds.put(R.layout.item_switch_company, LAYOUT_ITEMSWITCHCOMPANY);
        layoutIds.put(R.layout.item_switch_company_at_activity, LAYOUT_ITEMSWITCHCOMPANYATACTIVITY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity three matches the three mappers added. The data binding framework also asks
        // these mappers, so layouts from the base adapters library and the two other modules are
        // resolved there rather than here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evdevex.library.DataBinderMapperImpl());
        result.add(new com.evdevex.zhuike.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_login_history is stored with 11, so this yields 11 and the
        // LAYOUT_ITEMLOGINHISTORY case runs. An id from another module yields 0 and falls through
        // to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The root of a data-bound layout carries a tag naming its layout. A view without one
            // cannot be checked, so this throws rather than picking a binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the layout path plus the "_0" suffix and, on a
            // match, builds that case's binding class on the view. A mismatch throws
            // IllegalArgumentException naming the layout and the tag received, so passing the id
            // of one layout for a view inflated from another fails at once.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
                    if("layout/activity_account_login_0".equals(tag)) {
                        return new ActivityLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVITECODE: {
                    if("layout/activity_invite_code_0".equals(tag)) {
                        return new ActivityInviteCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if("layout/activity_register_0".equals(tag)) {
                        return new InviteCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESETPASSWORD: {
                    if("layout/activity_account_reset_password_0".equals(tag)) {
                        return new CodeInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_reset_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSWITCHCOMPANY: {
                    if("layout/activity_switch_company_0".equals(tag)) {
                        return new SwitchCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_switch_company is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGINCOMPANY: {
                    if("layout/dialog_login_company_0".equals(tag)) {
                        return new DialogLoginCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login_company is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSWITCHCOMPANY: {
                    if("layout/fragment_switch_company_0".equals(tag)) {
                        return new FragmentSwitchCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_switch_company is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVERIFYWEBVIEW: {
                    if("layout/fragment_verify_web_view_0".equals(tag)) {
                        return new FragmentVerifyWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDIMAGEPICREGISTER: {
                    if("layout/item_add_image_pic_register_0".equals(tag)) {
                        return new ImageDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_image_pic_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGINCOMPANY: {
                    if("layout/item_login_company_0".equals(tag)) {
                        return new LoginCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_login_company is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGINHISTORY: {
                    if("layout/item_login_history_0".equals(tag)) {
                        return new LoginHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_login_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWITCHCOMPANY: {
                    if("layout/item_switch_company_0".equals(tag)) {
                        return new SwitchCompanyBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch_company is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWITCHCOMPANYATACTIVITY: {
                    if("layout/item_switch_company_at_activity_0".equals(tag)) {
                        return new SwitchCompanyAtActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch_company_at_activity is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutIds; each known id either returns a
        // binding or throws above.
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
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a null tag throws as in the single-view
            // form.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
