/*
 * Base activity for the MVP screens: it shows and hides one lazily created progress dialog,
 * reports errors as short toasts, and detaches the presenter when destroyed. Both setContentView
 * overloads set the content and then look for a view with id toolbar, which becomes the support
 * action bar with an up arrow that goes back. setTitle also writes the title into a toolbar_title
 * text view when the layout has one. switchFragment shows one fragment of a list in a container
 * and hides the rest, all in one transaction.
 */
package com.evdevex.library.base.mvp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdevex.library.R;

import app.common2.ToastUtils;
import app.help.BasePresenter;
import app.help.MvpView;

import java.util.List;

public abstract class MVPActivity<P extends BasePresenter<V>, V extends MvpView> extends AppCompatActivity implements MvpView {
    /**
     * Assigned by subclasses; onDestroy detaches its view when it is set.
     */
    public P presenter;

    protected Dialog progressDialog;
    protected String title = "";

    @Override
    public void showLoading() {
        if (progressDialog == null)
            progressDialog = new ProgressDialog(MVPActivity.this);

        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Dropping the reference makes the next showLoading build a new dialog.
            progressDialog = null;
        }
    }


    protected void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null)
            setupToolbar(toolbar);
    }

    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden, and setTitle puts the text into the toolbar_title view
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener((v) -> {
            onNavigationClick(v);
        });
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the activity's own teardown runs.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();

    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    public void showToastById(@StringRes int stringResId) {
        showToast(getString(stringResId));
    }

    protected void showToast(String msg) {
        ToastUtils.showShortToast(msg);
    }


    /**
     * index must be a valid position in fragments. Only a fragment not yet added is added,
     * tagged with its simple class name. The fragment at index is then shown and every other one
     * hidden.
     */
    protected void switchFragment(List<Fragment> fragments, @IdRes int container, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(index);
        if (!fragment.isAdded()) {
            // Each fragment is added only once; later calls only change which fragment is visible.
            transaction.add(container, fragment, fragment.getClass().getSimpleName());
        }

        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The toolbar lookup must follow super.setContentView, since findViewById searches the
        // content that was just set.
        initToolbar();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        TextView view = findViewById(R.id.toolbar_title);
        if (view != null)
            view.setText(title);

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initToolbar();
    }
}
