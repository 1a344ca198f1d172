/*
 * Asks for an invite code and passes the outcome to the register screen. onCreate binds the layout
 * to InviteCodeViewModel, registers a LiveData observer and wires two buttons. Confirm asks the
 * view model to submit the code. Skip opens RegisterActivity with type -1 and an empty code. When
 * the view model publishes an InviteCode result, the observer opens RegisterActivity with that
 * result's types and invitecode, then closes this screen. Other screens open it through the static
 * companion launcher.
 */
package com.evdevex.zhuike.account.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.base.AccountBaseActivity;
import account.binding.ActivityInviteCodeBinding;
import com.evdevex.zhuike.account.data.model.bean.InviteCode;
import account.di.AccountComponent;
import account.viewmodel.InviteCodeViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InviteCodeActivity extends AccountBaseActivity<InviteCodeViewModel> {

    /**
     * Stateless launcher held in the static companion field; it builds an explicit intent for this
     * activity with no extras.
     */
    public static final class InviteCodeLauncher {
        private InviteCodeLauncher() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, InviteCodeActivity.class));
        }

        /**
         * Ignores its marker argument; the static initializer calls it with null to create the
         * companion.
         */
        public InviteCodeLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Runs for each value the invite code LiveData emits. Finishing right after starting
     * RegisterActivity takes this screen off the back stack, so Back from registration does not
     * return here.
     */
    private static final void handleInviteCode(final InviteCodeActivity activity, final InviteCode entity) {
        Intrinsics.checkNotNullParameter(activity, "");
        RegisterActivity.companion.start(activity, entity.getTypes(), entity.getInvitecode());
        activity.finish();
    }

    private static final void onConfirmClick(final InviteCodeActivity activity, final View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.fetchInviteCode();
    }

    /**
     * Mask 4 makes RegisterLauncher replace the null code with an empty string, and type -1 is the
     * value RegisterActivity treats as having no invite type, so it clears its title.
     */
    private static final void onSkipClick(final InviteCodeActivity activity, final View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        RegisterActivity.RegisterLauncher.start$default(RegisterActivity.companion, activity, -1, null, 4, null);
        activity.finish();
    }

    public static final InviteCodeLauncher companion;
    private ActivityInviteCodeBinding binding;

    public Map<Integer, View> viewCache6;

    @Override
    public void injectComponent(final AccountComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectInviteCode(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns its
        // binding; every later step in onCreate goes through the binding field.
        final ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_code);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026out.activity_invite_code)");
        this.binding = (ActivityInviteCodeBinding) contentBinding;
        this.setTitle("");
        ((Toolbar) this.findViewById(R.id.toolbar)).setBackgroundColor(Color.TRANSPARENT);
        ActivityInviteCodeBinding toolbarBinding = binding;
        if (toolbarBinding == null) {
            // Kotlin's late-init check throws UninitializedPropertyAccessException if binding was
            // never assigned, so the null assignment after it never runs; here binding was set
            // just above.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }
        toolbarBinding.customtoolbar.setShowDivider(false);
        ViewDataBinding ownerBinding = binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ownerBinding = null;
        }
        // With the activity as lifecycle owner, LiveData used in the layout's expressions updates
        // the views while the activity is active.
        ownerBinding.setLifecycleOwner(this);
        ActivityInviteCodeBinding modelBinding = binding;
        if (modelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modelBinding = null;
        }
        modelBinding.setViewModel(getViewModel());
        this.observeInviteCode();
        ActivityInviteCodeBinding confirmBinding = binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            confirmBinding = null;
        }
        final InviteCodeActivity inviteCodeActivity = this;
        // Confirm only starts the request; this screen moves on when the observer receives a
        // result.
        confirmBinding.tvConfirm.setOnClickListener(view -> onConfirmClick(inviteCodeActivity, view));
        ActivityInviteCodeBinding skipBinding = binding;
        if (skipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            skipBinding = null;
        }
        skipBinding.noInviteCode.setOnClickListener(view -> onSkipClick(inviteCodeActivity, view));
    }

    private final void observeInviteCode() {
        final InviteCodeActivity activity = this;
        // The observer is tied to this activity's lifecycle, so results are delivered on the main
        // thread only while it is started, and the observer is removed when it is destroyed.
        getViewModel().getInviteCodeResult().observe(this, entity -> handleInviteCode(activity, entity));
    }

    /**
     * Starts the request without returning a result; the outcome arrives later through the
     * observer set in observeInviteCode.
     */
    private final void fetchInviteCode() {
        getViewModel().submitInviteCode();
    }

    static {
        // Runs once when the class loads, so companion exists before any instance is created.
        final InviteCodeLauncher inviteCodeLauncher = new InviteCodeLauncher(null);
        companion = inviteCodeLauncher;
    }

    public InviteCodeActivity() {
        this.viewCache6 = new LinkedHashMap<Integer, View>();
    }

}
