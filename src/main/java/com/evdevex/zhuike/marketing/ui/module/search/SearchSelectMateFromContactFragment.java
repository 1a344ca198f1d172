/*
 * Serves as the search page of the colleague picker, using its own ContactSelectPresenter.
 * onViewCreated attaches the presenter, then asks for organizations matching the "keywords"
 * argument when one is given. Without that argument, it loads contacts with an empty keyword.
 * Matches arrive in showOrganization, which passes them to the base's showSection. Attaching in
 * onViewCreated and detaching in onDestroyView keeps callbacks tied to a live view.
 */
package com.evdevex.zhuike.marketing.ui.module.search;

import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.ui.module.contact.SelectMateFromContactFragment;

import app.contact.ContactSelectPresenter;
import app.injection.FragmentInjector;

/**
 * 从通讯录选择同事的搜索页: 按名称 (参数 "keywords") 查组织和同事, 选择方式同通讯录选择
 */
public class SearchSelectMateFromContactFragment extends SelectMateFromContactFragment implements ContactSelectPresenter.ContactSelectView {

    /** Set by the component (ContactSelectInjector); the contacts presenter stays in the base field. */
    public ContactSelectPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // No arguments and a missing key both give null, and null leads to the plain contact load.
        String keywords = getArguments() == null ? null : getArguments().getString("keywords");
        if (keywords != null) presenter.loadOrganization(keywords);
        else presenter.loadContacts("");
    }

    @Override
    public void showOrganization(OrganizationSectionBean data) {
        // The loading state ends before the section is drawn.
        hideLoading();
        showSection(data);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectSearchSelectMateFromContactFragment(this);
    }
}
