/*
 * Presents the same company switch as a dialog pinned to the top of the screen at full width.
 * injectComponent fills the factory, onCreate installs a fragment-scoped provider built from it,
 * and createViewModel stores the CompanyViewModel taken from a provider. Once the view exists, the
 * companies, the red-dot counts and the shared login info feed the adapter. A tapped row whose
 * role differs from the current one starts a switch. The result is either applied and saved before
 * the dialog is dismissed, or routed through ResetPasswordActivity, whose token is handed back to
 * the view model.
 */
package com.evdevex.zhuike.account.ui.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.model.entity.LoginCompany;
import com.evdevex.zhuike.account.ui.login.ResetPasswordActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import account.binding.FragmentSwitchCompanyBinding;
import account.binding.SwitchCompanyBinding2;
import account.di.AccountComponent;
import account.di.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import app.viewmodel.ViewModelHost;
import app.adapter.BindingRecyclerAdapter;
import account.viewmodel.LoginInfoHolder;
import account.viewmodel.LoginInfoMappingKt;
import account.ui.company.CompanyViewModel;
import account.ui.company.LoginNavigator;

/**
 * 切换公司 Dialog
 */
public final class SwitchCompanyDialogFragment extends DialogFragment implements ViewModelHost<CompanyViewModel>, LoginNavigator {

    /**
     * Read by the provider lambda installed in onCreate, so injection has to have filled it before
     * that lambda is invoked.
     */
    @Inject
    public ViewModelFactory factory;

    /**
     * Assigned through bindViewModel. Every observer set up in onViewCreated and the result
     * handler read it, so it must be set before the view is created.
     */
    public CompanyViewModel viewModel;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final void setViewModel(@NonNull CompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void bindViewModel(@NonNull CompanyViewModel vm) {
        setViewModel(vm);
    }

    @NonNull
    public final CompanyViewModel getViewModel() {
        return viewModel;
    }

    public final ViewModelFactory getFactory() {
        return factory;
    }

    @Override
    public void injectComponent(@NonNull AccountComponent component) {
        component.injectSwitchCompanyDialog(this);
    }

    @Override
    public void createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        bindViewModel(viewModelProvider.get(CompanyViewModel.class));
    }

    @Override
    public AccountComponent getAccountComponent() {
        return ViewModelHost.DefaultImpls.getAccountComponent(this);
    }

    public void initViewModelProvider(Function0<? extends ViewModelProvider> providerFactory) {
        ViewModelHost.DefaultImpls.initViewModelProvider(this, providerFactory);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the 4554 request code used when the reset screen is launched from the login-info
        // observer. Results without a "token" extra are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 4554) {
            if (data != null) {
                String token = data.getStringExtra("token");
                if (token != null) {
                    getViewModel().updateToken(token);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The supplier is a lambda, so getFactory is read only when the provider is built.
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment rather than to
        // its activity.
        initViewModelProvider(() -> ViewModelProviders.of(this, getFactory()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the dialog attaches the root itself. The stored
        // binding is used in onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switch_company, container, false);
        return binding.getRoot();
    }

    private final DialogCompanyAdapter adapter = new DialogCompanyAdapter();

    private FragmentSwitchCompanyBinding binding;

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists by onStart, so its background and layout attributes can be
        // changed here.
        Dialog dialog = getDialog();
        assert dialog != null;
        Window win = dialog.getWindow();
        assert win != null;
        win.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        DisplayMetrics dm = new DisplayMetrics();
        assert getActivity() != null;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Window 属性
        WindowManager.LayoutParams lp = win.getAttributes();
        // Places the window at the top, as wide as the screen and only as tall as its content.
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the fragment as lifecycle owner, expressions in the layout that read the view
        // model's LiveData update on their own.
        binding.setViewModel(getViewModel());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        binding.setLifecycleOwner(this);

        // Unlike the full-screen list, only the role id is compared, and empty roles are not
        // filtered. A row with the current role_id is ignored even if its section differs. With no
        // login info held, any tap switches.
        adapter.setChildClickListener((position, item) -> {
            LoginInfo info = LoginInfoHolder.instance.getValue();
            if (!item.getRoleid().equals(info != null ? info.role_id : null)) {
                getViewModel().switchCompany(item.getSid(), item.getCid(), item.getRoleid());
            }
        });

        getViewModel().getCompanies().observe(this, companies -> adapter.setItems(companies));

        // Counts are keyed by company id, and each update rebinds all rows so the selectable flags
        // follow them.
        getViewModel().observeRedDots(this).observe(this, counts -> {
            adapter.setCounts(counts);
            adapter.notifyDataSetChanged();
        });

        LoginInfoHolder.instance.observe(this, info -> {
            adapter.setLoginInfo(info);
            adapter.notifyDataSetChanged();
        });

        getViewModel().getPNote().observe(this, note -> {

        });

        getViewModel().getLoginInfo().observe(this, info -> {
            // A login whose mobile equals this fixed value and needs no password reset is applied directly.
            if ("13000000000".equals(info.mobile) && !info.isNeedResetPassword()) {
                loginWithInfo(info);
                return;
            }
            // The dialog stays open while the reset screen runs; the token comes back through
            // onActivityResult.
            if (info.isNeedResetPassword()) {
                startActivityForResult(
                        ResetPasswordActivity.companion.createIntent(requireContext(), LoginInfoMappingKt.toResetPasswordParcel(info)),
                        4554);
            } else {
                loginWithInfo(info);
            }
        });
    }

    /**
     * The order is: notify the navigator, persist the info through the view model, then close the
     * dialog.
     */
    public void loginWithInfo(@NonNull LoginInfo loginInfo) {
        LoginNavigator.LoginNavigatorHelper.onLoginSuccess(this, loginInfo);
        getViewModel().saveLoginInfo(loginInfo);
        dismiss();
    }

    /**
     * An inner class holding the last login info and the red-dot counts pushed in by the
     * fragment's observers.
     */
    private final class DialogCompanyAdapter extends BindingRecyclerAdapter<SwitchCompanyBinding2, LoginCompany> {

        private LoginInfo loginInfo;
        private Map<String, Integer> counts;

        public void setCounts(Map<String, Integer> counts) {
            this.counts = counts;
        }

        public void setLoginInfo(LoginInfo loginInfo) {
            this.loginInfo = loginInfo;
        }

        @Override
        public void bindViewHolderItem(@NonNull BindingViewHolder<SwitchCompanyBinding2> holder, LoginCompany item) {
            SwitchCompanyBinding2 binding = holder.binding;
            binding.setCompany(item);

            // Checked by role id alone, matching the tap rule above; a null loginInfo leaves every
            // row unchecked.
            binding.setChecked(item.getRoleid().equals(loginInfo != null ? loginInfo.role_id : null));
            // A missing map or a missing entry counts as 0, and only a count above zero marks the
            // row selectable. With counts {"a"=3}, the row with cid "a" is selectable and a row
            // with cid "b" is not.
            binding.setSelectable(((counts == null || counts.get(item.getCid()) == null) ? 0 : counts.get(item.getCid())) > 0);
            // The listener is replaced on each bind, so a recycled holder dispatches its current
            // item. The position is read at click time.
            binding.getRoot().setOnClickListener(v -> {
                dispatchChildClick(holder.getAdapterPosition(), item);
            });
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

}
