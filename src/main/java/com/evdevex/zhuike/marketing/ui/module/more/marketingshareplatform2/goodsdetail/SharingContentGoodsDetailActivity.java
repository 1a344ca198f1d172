/*
 * Shows one goods item: an image pager with a page counter, a price line, a remark, up to four
 * buttons that open related content, and an HTML detail page in a web view. Companion.start puts
 * the GoodsDto into the intent under the key "GoodsDto". onCreate reads it, binds the layout,
 * wires the pager and draws everything once with updateViews, then asks the presenter for fuller
 * data by relationid. When showGoodsDetail receives a record it replaces goods and draws again.
 * The goods and binding fields are shared by updateViews, the page callback and the button
 * handler, so binding must be assigned before updateViews first runs.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodsdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.GoodsRelationActivity;
import com.tencent.smtt.sdk.WebSettings;

import app.databinding.SharingContentGoodsDetailBinding;
import app.gallery.GoodsDetailPresenter;
import app.gallery.ImageGridAdapter;
import app.injection.ActivityInjector;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.text.Spanned;

public final class SharingContentGoodsDetailActivity extends BaseActivity<GoodsDetailPresenter, GoodsDetailPresenter.GoodsDetailView> implements GoodsDetailPresenter.GoodsDetailView {
    public static final Companion companion = new Companion(null);

    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * One adapter lasts for the whole activity. updateViews only swaps its items, so the pager
     * keeps the same adapter across redraws.
     */
    private final ImageGridAdapter bannerAdapter;
    /**
     * Assigned once in onCreate. Every read is guarded, and a read before that point throws
     * UninitializedPropertyAccessException naming "binding".
     */
    private SharingContentGoodsDetailBinding binding;
    /**
     * Starts as the intent copy and is replaced whenever showGoodsDetail runs. The pager callback
     * and click handler read it when they fire, so they always see the newest value.
     */
    private GoodsDto goods;

    /**
     * Builds one nullable flag per content type. A flag is null when the goods has no entries of
     * that type; otherwise it is TRUE only for the clicked button. For example, with marketnums 3,
     * trainnums 0, qanums 2, documentnums 1 and btn_qa clicked, the flags are task FALSE, lib
     * null, qa TRUE, doc FALSE.
     */
    private static final void openGoodsRelation(SharingContentGoodsDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GoodsRelationActivity.Launcher launcher = GoodsRelationActivity.Companion;
        GoodsDto goodsDto = activity.goods;
        Boolean docSelected = null;
        // Every read of goods repeats this guard, which throws if the field was never set.
        if (goodsDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods");
            goodsDto = null;
        }
        long goodsid = goodsDto.getGoodsid();
        GoodsDto goodsDto2 = activity.goods;
        if (goodsDto2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods");
            goodsDto2 = null;
        }
        // Each flag is null when the goods has no entries of that kind
        Boolean taskSelected = goodsDto2.getMarketnums() > 0 ? Boolean.valueOf(view.getId() == R.id.btn_task) : null;
        GoodsDto goodsDto3 = activity.goods;
        if (goodsDto3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods");
            goodsDto3 = null;
        }
        Boolean libSelected = goodsDto3.getTrainnums() > 0 ? Boolean.valueOf(view.getId() == R.id.btn_lib) : null;
        GoodsDto goodsDto4 = activity.goods;
        if (goodsDto4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods");
            goodsDto4 = null;
        }
        Boolean qaSelected = goodsDto4.getQanums() > 0 ? Boolean.valueOf(view.getId() == R.id.btn_qa) : null;
        GoodsDto goodsDto5 = activity.goods;
        if (goodsDto5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods");
            goodsDto5 = null;
        }
        // The document flag follows the same rule as the others. It starts as whether any
        // documents exist, is cleared when another button was clicked, and stays null when
        // documentnums is 0.
        boolean docFlag = goodsDto5.getDocumentnums() > 0;
        if (docFlag) {
            if (view.getId() != R.id.btn_doc) {
                docFlag = false;
            }
            docSelected = Boolean.valueOf(docFlag);
        }
        // Launches GoodsRelationActivity with this activity as the context, the goods id and the
        // four flags in task, lib, qa, doc order.
        launcher.launch(activity, goodsid, taskSelected, libSelected, qaSelected, docSelected);
    }

    @Override
    public void showGoodsDetail(GoodsDto goods) {
        Intrinsics.checkNotNullParameter(goods, "goods");
        this.goods = goods;

        updateViews();
    }

    public SharingContentGoodsDetailActivity() {
        super();
        // The adapter exists before onCreate runs, so onCreate can attach it to the pager straight
        // away.
        this.bannerAdapter = new ImageGridAdapter();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The key must match the one used in Companion.start. checkNotNull throws when the extra
        // is missing, so this screen cannot open without a GoodsDto.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("GoodsDto");
        Intrinsics.checkNotNull(parcelableExtra);

        this.goods = (GoodsDto) parcelableExtra;

        // The binding is stored before any view work, because updateViews and the page callback
        // both read it.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_sharing_content_goods_detail);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l…ing_content_goods_detail)");
        binding = (SharingContentGoodsDetailBinding) viewDataBinding;
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding = binding;
        if (sharingContentGoodsDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding = null;
        }
        sharingContentGoodsDetailBinding.goodsPager.setAdapter(this.bannerAdapter);

        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding2 = binding;
        if (sharingContentGoodsDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding2 = null;
        }
        // Shows the page position as "current/total". Selecting page 0 with five banner pictures
        // gives "1/5". When bannerpic is null the total falls back to 0, giving "1/0".
        sharingContentGoodsDetailBinding2.goodsPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding = SharingContentGoodsDetailActivity.this.binding;
                GoodsDto goodsDto = null;
                if (sharingContentGoodsDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sharingContentGoodsDetailBinding = null;
                }
                TextView textView = sharingContentGoodsDetailBinding.descriptionText;
                StringBuilder builder = new StringBuilder().append(position + 1).append('/');
                GoodsDto currentGoods = SharingContentGoodsDetailActivity.this.goods;
                if (currentGoods == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("goods");
                } else {
                    goodsDto = currentGoods;
                }
                List<String> bannerpic = goodsDto.getBannerpic();
                textView.setText(builder.append(bannerpic != null ? bannerpic.size() : 0).toString());
            }
        });
        // Draws the intent data right away, so the screen is filled before the detail request
        // returns.
        updateViews();
        GoodsDetailPresenter goodsDetailPresenter = this.presenter;
        GoodsDto goodsDto = this.goods;
        if (goodsDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods");
            goodsDto = null;
        }
        // Requests fuller data by relationid. The result comes back through showGoodsDetail.
        goodsDetailPresenter.requestGoodsDetail(goodsDto.getRelationid());
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");
        activityInjector.injectSharingContentGoodsDetail(this);
    }

    /**
     * Redraws every part of the screen from goods. It can run many times and reassigns each
     * listener and web setting on each call. goods is read here without a guard, so it must
     * already be set.
     */
    public final void updateViews() {
        this.bannerAdapter.setItems(this.goods.getBannerpic());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        // Builds "¥ " + price + " 市场价", with the prefix and suffix added through SpannableStringBuilder.append using
        // a 0.6 relative size span.
        spannableStringBuilder.append("¥ ", new RelativeSizeSpan(0.6f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(this.goods.getPrice());
        spannableStringBuilder.append(" 市场价", new RelativeSizeSpan(0.6f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors the last three characters gray. With price "99" the text is "¥ 99 市场价", eight
        // characters, so characters 5 to 8 are gray.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), spannableStringBuilder.length() - 3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding = this.binding;
        if (sharingContentGoodsDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding = null;
        }
        sharingContentGoodsDetailBinding.statusText.setText(spannableStringBuilder);
        
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding2 = this.binding;
        if (sharingContentGoodsDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding2 = null;
        }
        sharingContentGoodsDetailBinding2.shareText.setText(this.goods.getRemark());
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding3 = this.binding;
        if (sharingContentGoodsDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding3 = null;
        }
        boolean hasAnyButton = false;
        View docButton = sharingContentGoodsDetailBinding3.titleText;
        Intrinsics.checkNotNullExpressionValue(docButton, "binding.btnDoc");
        // Each button is shown only when its count is above zero.
        docButton.setVisibility(this.goods.getDocumentnums() > 0 ? View.VISIBLE : View.GONE);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding4 = this.binding;
        if (sharingContentGoodsDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding4 = null;
        }
        int taskLibCount = 0;
        View docButtonShown = sharingContentGoodsDetailBinding4.titleText;
        Intrinsics.checkNotNullExpressionValue(docButtonShown, "binding.btnDoc");
        // Each count is read back from the view's visibility right after setting it, so it always
        // matches what is shown.
        int docCount = docButtonShown.getVisibility() == View.VISIBLE ? 1 : 0;
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding5 = this.binding;
        if (sharingContentGoodsDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding5 = null;
        }
        View qaButton = sharingContentGoodsDetailBinding5.originalPriceText;
        Intrinsics.checkNotNullExpressionValue(qaButton, "binding.btnQa");
        qaButton.setVisibility(this.goods.getQanums() > 0 ? View.VISIBLE : View.GONE);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding6 = this.binding;
        if (sharingContentGoodsDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding6 = null;
        }
        View qaButtonShown = sharingContentGoodsDetailBinding6.originalPriceText;
        Intrinsics.checkNotNullExpressionValue(qaButtonShown, "binding.btnQa");
        int qaCount = qaButtonShown.getVisibility() == View.VISIBLE ? 1 : 0;
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding7 = this.binding;
        if (sharingContentGoodsDetailBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding7 = null;
        }
        View taskButton = sharingContentGoodsDetailBinding7.salesText;
        Intrinsics.checkNotNullExpressionValue(taskButton, "binding.btnTask");
        taskButton.setVisibility(this.goods.getMarketnums() > 0 ? View.VISIBLE : View.GONE);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding8 = this.binding;
        if (sharingContentGoodsDetailBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding8 = null;
        }
        View taskButtonShown = sharingContentGoodsDetailBinding8.salesText;
        Intrinsics.checkNotNullExpressionValue(taskButtonShown, "binding.btnTask");
        // taskLibCount counts the task and lib buttons together, 0 to 2.
        if (taskButtonShown.getVisibility() == View.VISIBLE) {
            taskLibCount = 1;
        }
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding9 = this.binding;
        if (sharingContentGoodsDetailBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding9 = null;
        }
        View libButton = sharingContentGoodsDetailBinding9.priceText;
        Intrinsics.checkNotNullExpressionValue(libButton, "binding.btnLib");
        libButton.setVisibility(this.goods.getTrainnums() > 0 ? View.VISIBLE : View.GONE);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding10 = this.binding;
        if (sharingContentGoodsDetailBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding10 = null;
        }
        View libButtonShown = sharingContentGoodsDetailBinding10.priceText;
        Intrinsics.checkNotNullExpressionValue(libButtonShown, "binding.btnLib");
        if (libButtonShown.getVisibility() == View.VISIBLE) {
            taskLibCount++;
        }
        // Number of bottom buttons currently shown
        int visibleCount = taskLibCount + docCount + qaCount;
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding11 = this.binding;
        if (sharingContentGoodsDetailBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding11 = null;
        }
        View space1 = sharingContentGoodsDetailBinding11.spacer;
        Intrinsics.checkNotNullExpressionValue(space1, "binding.space1");
        // The spacer shows only when exactly one button is visible. With only documentnums > 0,
        // visibleCount is 1 and space1 is shown; with two or more buttons it is hidden.
        space1.setVisibility(visibleCount == 1 ? View.VISIBLE : View.GONE);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding12 = this.binding;
        if (sharingContentGoodsDetailBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding12 = null;
        }
        View bottomLayout = sharingContentGoodsDetailBinding12.containerLayout;
        Intrinsics.checkNotNullExpressionValue(bottomLayout, "binding.bottomLayout");
        // The whole bottom bar is hidden when all four counts are zero. This condition matches
        // visibleCount > 0.
        if (this.goods.getDocumentnums() > 0 || this.goods.getQanums() > 0 || this.goods.getMarketnums() > 0 || this.goods.getTrainnums() > 0) {
            hasAnyButton = true;
        }
        bottomLayout.setVisibility(hasAnyButton ? View.VISIBLE : View.GONE);
        final SharingContentGoodsDetailActivity activity = this;
        // One listener serves all four buttons. openGoodsRelation tells them apart by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SharingContentGoodsDetailActivity.openGoodsRelation(activity, v);
            }
        };
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding13 = this.binding;
        if (sharingContentGoodsDetailBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding13 = null;
        }
        sharingContentGoodsDetailBinding13.salesText.setOnClickListener(listener);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding14 = this.binding;
        if (sharingContentGoodsDetailBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding14 = null;
        }
        sharingContentGoodsDetailBinding14.priceText.setOnClickListener(listener);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding15 = this.binding;
        if (sharingContentGoodsDetailBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding15 = null;
        }
        sharingContentGoodsDetailBinding15.originalPriceText.setOnClickListener(listener);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding16 = this.binding;
        if (sharingContentGoodsDetailBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding16 = null;
        }
        sharingContentGoodsDetailBinding16.titleText.setOnClickListener(listener);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding17 = this.binding;
        if (sharingContentGoodsDetailBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding17 = null;
        }
        // Wide viewport with overview mode and narrow columns fits the page content to the screen
        // width. JavaScript, database and DOM storage are turned on for the loaded HTML.
        WebSettings settings = sharingContentGoodsDetailBinding17.detailWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding18 = this.binding;
        if (sharingContentGoodsDetailBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding18 = null;
        }
        // Both clients are built around this activity, so page navigation and file choosing are
        // handled in this activity's context.
        sharingContentGoodsDetailBinding18.detailWebView.setWebViewClient(new BaseWebViewFragment.ActivityWebViewClient(this));
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding19 = this.binding;
        if (sharingContentGoodsDetailBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding19 = null;
        }
        sharingContentGoodsDetailBinding19.detailWebView.setWebChromeClient(new BaseWebViewFragment.FileChooserChromeClient(this));
        StringBuilder sb = new StringBuilder();
        // Wraps the detail content in a viewport meta tag that fixes the scale at 1.0 and blocks
        // zooming, plus a style that caps images at the view width.
        sb.append("<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header><div style=\"padding:15px;\">");
        String content = this.goods.getContent();
        // A null content becomes an empty string, so the wrapper still loads and shows an empty
        // padded block.
        if (content == null) {
            content = "";
        }
        sb.append(content);
        sb.append("</div>");
        String html = sb.toString();
        SharingContentGoodsDetailBinding sharingContentGoodsDetailBinding20 = this.binding;
        if (sharingContentGoodsDetailBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sharingContentGoodsDetailBinding20 = null;
        }
        // The base URL and history URL are both null. The HTML string is loaded directly as UTF-8
        // text/html.
        sharingContentGoodsDetailBinding20.detailWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Holds the entry point that other screens use to open this activity.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor. The static companion field is built through this
         * constructor with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments must be non-null or checkNotNullParameter throws. The goods is put under
         * "GoodsDto", which is the key onCreate reads, and the activity is started from the given
         * context.
         */
        public final void start(Context context, GoodsDto goodsDto) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(goodsDto, "goods");
            Intent intent = new Intent(context, SharingContentGoodsDetailActivity.class).putExtra("GoodsDto", goodsDto);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, SharingC…tExtra(\"GoodsDto\", goods)");
            context.startActivity(intent);
        }
    }
}
