/*
 * Declares the typed binding for the activity_invite_code layout. Public final fields hold the
 * toolbar, the invite-code input and two text views. The static inflate and bind methods turn a
 * LayoutInflater or an already inflated View into an instance. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one, and
 * those call into ViewDataBinding. The view model lives in mViewModel and is set only through the
 * abstract setViewModel, so a concrete subclass decides how setting it triggers a rebind.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.zhuike.account.R;

import account.viewmodel.InviteCodeViewModel;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  public final CustomToolbar customtoolbar;

  public final EditText inviteCode;

  public final TextView noInviteCode;

  public final TextView tvConfirm;

  /**
   * Protected so that the subclass's setViewModel can store it, and so that its binding pass and
   * inverse text listener can read it; nothing in this class assigns it.
   */
  protected InviteCodeViewModel mViewModel;

  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customtoolbar, EditText inviteCode, TextView noInviteCode, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customtoolbar = customtoolbar;
    this.inviteCode = inviteCode;
    this.noInviteCode = noInviteCode;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(InviteCodeViewModel viewModel);

  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  public static ActivityInviteCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding bind(View view,
      Object component) {
    // The cast expects a view inflated from activity_invite_code, since ViewDataBinding.bind looks
    // the binding up by that layout id.
    return (ActivityInviteCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_invite_code);
  }
}
