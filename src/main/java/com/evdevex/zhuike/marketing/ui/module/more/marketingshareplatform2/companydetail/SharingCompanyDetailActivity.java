/*
 * Shows the details of one partner company, which arrives as a Parcelable CompanyDto in the
 * launching intent. onCreate binds the header at once from that object and asks the presenter to
 * load the full detail by tocompanyid. When showCompanyDetail receives the result, it copies the
 * fields into the same object and binds the header again. A SharingContentListFragment for the
 * company fills the lower part of the screen. The header's link, back and search views open
 * ShareOrTellActivity, close the screen, or open a search limited to this company.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.companydetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActivitySharingCompanyDetailBinding;
import app.injection.ActivityInjector;
import app.livedata.UrlUtilKt;
import app.marketing.share.CompanyInfoPresenter;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.ShareOrTellActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.CompanyDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.sharingcontent.SharingContentListFragment;

import java.util.List;
import java.util.Objects;

public final class SharingCompanyDetailActivity extends BaseActivity<CompanyInfoPresenter, CompanyInfoPresenter.CompanyInfoView> implements CompanyInfoPresenter.CompanyInfoView {

    /**
     * Single instance that holds launch; start delegates to it.
     */
    public static final Companion COMPANION = new Companion();

    private ActivitySharingCompanyDetailBinding binding;

    /**
     * Set in onCreate before anything reads it, and later updated in place by showCompanyDetail.
     * The click handlers read it at click time, so they see the loaded values.
     */
    private CompanyDto companyDto;

    /**
     * Runs twice: once with the intent's data and again after the detail loads. Each run replaces
     * the click listeners instead of adding more. A null logo makes Glide load null, so no remote
     * image is requested.
     */
    private void bindCompany() {
        String logo = companyDto.getLogo();
        Glide.with(this)
                .load(logo != null ? UrlUtilKt.resolveUrl(logo) : null).circleCrop()
                .into(binding.logoImage);
        binding.nameText.setText(companyDto.getName());
        binding.descText.setText("产品数量：" + companyDto.getGoodscount());
        // The link title is hidden when the URL is null or empty, so onLinkClick is only reachable
        // when a URL is present.
        binding.titleText.setVisibility(companyDto.getUrl() == null || companyDto.getUrl().length() == 0 ? View.GONE : View.VISIBLE);
        binding.titleText.setOnClickListener(view -> onLinkClick(this, view));
        binding.icon.setOnClickListener(view -> onBackClick(this, view));
        binding.searchBar.setOnViewClickListener(view -> onSearchClick(this, view));

    }

    @Override
    public void showCompanies(@NonNull List<CompanyDto> list) {
        CompanyInfoPresenter.CompanyInfoView.CompanyInfoViewDefaults.showCompanies(this, list);
    }

    @Override
    public void showCompanyDetail(@NonNull CompanyDto companyDto) {
        // After the interface's default handling, the loaded fields are copied onto the existing
        // object rather than replacing it.
        CompanyInfoPresenter.CompanyInfoView.CompanyInfoViewDefaults.showCompanyDetail(this, companyDto);
        // Copy the loaded details into the company passed in the intent
        this.companyDto.setName(companyDto.getName());
        this.companyDto.setLogo(companyDto.getLogo());
        this.companyDto.setUrl(companyDto.getUrl());
        this.companyDto.setGoodscount(companyDto.getGoodscount());
        this.companyDto.setList(companyDto.getList());
        // Binds again so the header shows the loaded values instead of the possibly partial intent
        // data.
        bindCompany();
    }

    @Override
    public void onError() {
        CompanyInfoPresenter.CompanyInfoView.CompanyInfoViewDefaults.showError(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key "CompanyDto" must match the one written in Companion.launch. requireNonNull
        // throws straight away if the activity was started without it.
        Parcelable parcelable = getIntent().getParcelableExtra("CompanyDto");
        Objects.requireNonNull(parcelable);
        companyDto = (CompanyDto) parcelable;
        // binding must be set before bindCompany runs, and before any detail callback could call
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sharing_company_detail);

        presenter.loadCompanyDetail(companyDto.getTocompanyid());
        bindCompany();
        // The list fragment is built from the same company id, with 2 as its second argument, and
        // is placed in the R.id.fragment container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, SharingContentListFragment.Companion.create(companyDto.getTocompanyid(), 2))
                .commit();
    }

    @Override
    protected void injectComponent(@NonNull ActivityInjector component) {
        component.injectSharingCompanyDetail(this);
    }


    private static final void onLinkClick(final SharingCompanyDetailActivity activity, final View view) {
        String url = activity.companyDto.getUrl();
        // A null URL does nothing. An empty URL never gets here, because the title is hidden.
        if (url != null) {
            activity.startActivity(ShareOrTellActivity.Companion.createIntent(activity, url));
        }
    }


    public static final void start(final Context context, final CompanyDto companyDto) {
        COMPANION.launch(context, companyDto);
    }

    private static final void onBackClick(final SharingCompanyDetailActivity activity, final View view) {
        activity.finish();
    }

    /**
     * Opens the shared search screen for SharingContentListFragment, passing "Type" 3 and this
     * company's id as "CompanyId".
     */
    private static final void onSearchClick(final SharingCompanyDetailActivity activity, final View view) {
        Intent intent = BaseSearchActivity.generateIntent(activity, SharingContentListFragment.class).putExtra("Type", 3);
        activity.startActivity(intent.putExtra("CompanyId", activity.companyDto.getTocompanyid()));
    }

    public static final class Companion {
        private Companion() {
        }

        public final void launch(final Context context, final CompanyDto companyDto) {
            // Puts the CompanyDto under the key that onCreate reads.
            Intent intent = (new Intent(context, SharingCompanyDetailActivity.class)).putExtra("CompanyDto", companyDto);
            context.startActivity(intent);
        }
    }
}
