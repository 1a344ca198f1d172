/*
 * Declares the typed binding for the activity_register layout. Public final fields expose the
 * toolbar, the hint, submit and to-login text views, five EditTexts for registration input, a
 * LinearLayout and a RecyclerView named list. Static inflate and bind methods create an instance
 * from a LayoutInflater or from an existing View. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. The RegisterViewModel
 * sits in the protected mViewModel, which only a subclass's implementation of setViewModel can
 * fill, so this class alone performs no binding.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.zhuike.account.R;

import account.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final CustomToolbar customtoolbar;

  public final TextView registerHint;

  public final EditText registerInputCompanyName;

  public final EditText registerInputPassword;

  public final EditText registerInputPasswordConfirm;

  public final EditText registerInputRecommendPerson;

  public final EditText registerInputRealName;

  public final LinearLayout registerLayout;

  public final RecyclerView list;

  public final TextView registerSubmit;

  public final TextView registerToLogin;

  /**
   * Protected so that a subclass can store and read it; nothing in this class assigns it.
   */
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customtoolbar, TextView registerHint, EditText registerInputCompanyName,
      EditText registerInputPassword, EditText registerInputPasswordConfirm,
      EditText registerInputRecommendPerson, EditText registerInputRealName,
      LinearLayout registerLayout, RecyclerView list, TextView registerSubmit,
      TextView registerToLogin) {
    // The local field count comes from the subclass and fixes how many observable fields it can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.customtoolbar = customtoolbar;
    this.registerHint = registerHint;
    this.registerInputCompanyName = registerInputCompanyName;
    this.registerInputPassword = registerInputPassword;
    this.registerInputPasswordConfirm = registerInputPasswordConfirm;
    this.registerInputRecommendPerson = registerInputRecommendPerson;
    this.registerInputRealName = registerInputRealName;
    this.registerLayout = registerLayout;
    this.list = list;
    this.registerSubmit = registerSubmit;
    this.registerToLogin = registerToLogin;
  }

  public abstract void setViewModel(RegisterViewModel viewModel);

  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both deprecated inflate overloads pass the activity_register layout id and the given
    // component to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(View view, Object component) {
    // The cast expects a view inflated from activity_register, since the binding is looked up by
    // that layout id.
    return (ActivityRegisterBinding)ViewDataBinding.bind(component, view, R.layout.activity_register);
  }
}
