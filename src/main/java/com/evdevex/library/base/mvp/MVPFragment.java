/*
 * Base fragment for MVP screens. When the host activity is an MvpView, loading is shown through
 * that activity, so fragment and activity share one indicator; otherwise the fragment keeps its
 * own lazily built progress dialog. Errors become short toasts, and the presenter is detached on
 * destroy.
 */
package com.evdevex.library.base.mvp;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common2.ToastUtils;
import app.help.BasePresenter;
import app.help.MvpView;

public abstract class MVPFragment<P extends BasePresenter<V>, V extends MvpView> extends Fragment implements MvpView {
    public P presenter;

    protected ProgressDialog progressDialog;


    @Override
    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MvpView) {
            ((MvpView) activity).showLoading();
        } else {
            if (progressDialog == null)
                progressDialog = new ProgressDialog(getContext());
            // The message is set on every show, including when the dialog is reused.
            progressDialog.setMessage("请稍候");
            if (!progressDialog.isShowing())
                progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MvpView) {
            ((MvpView) activity).hideLoading();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Cleared so the next showLoading builds a new dialog.
                progressDialog = null;
            }
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onDestroy() {
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }
}
