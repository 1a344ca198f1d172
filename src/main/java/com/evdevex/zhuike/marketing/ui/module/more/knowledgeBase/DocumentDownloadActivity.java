package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.doc.DocDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import app.injection.ActivityInjector;
import app.knowledge.KnowledgeCollectPresenter;
import app.livedata.UrlUtilKt;

/**
 * 文档: 下载后显示 (PDF); 知识库文档可收藏, 返回时带回 "DATA"
 */
public final class DocumentDownloadActivity extends BaseActivity<KnowledgeCollectPresenter, KnowledgeCollectPresenter.CollectView>
        implements KnowledgeCollectPresenter.CollectView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, KnowledgeBaselistBean.ListBean item) {
            return new Intent(context, DocumentDownloadActivity.class).putExtra("DATA", item)
                    .putExtra("url", item.path != null ? item.path : item.url).putExtra("name", item.name);
        }

        public Intent createIntentForDoc(Context context, DocDto doc) {
            return new Intent(context, DocumentDownloadActivity.class)
                    .putExtra("url", doc.getDocumenturl()).putExtra("name", doc.getName());
        }
    }

    private KnowledgeBaselistBean.ListBean item;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_dialog);
        item = getIntent().getParcelableExtra("DATA");
        progressBar = findViewById(R.id.progress_bar);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
        if (item != null) {
            presenter.collect(item);
        }
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            presenter.downloadFile(UrlUtilKt.resolveUrl(url), getExternalCacheDir());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (item != null) getMenuInflater().inflate(R.menu.menu_collect, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_collect) {
            presenter.toggleCollect(item);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showCollectResult(BaseBean<?> result) {
        hideLoading();
        setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", item));
    }

    @Override
    public void onDownloadStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(long downloaded, long total) {
        if (total > 0) progressBar.setProgress((int) (downloaded * 100 / total));
    }

    @Override
    public void onDownloadFinished(File file) {
        hideLoading();
        progressBar.setVisibility(View.GONE);
        if (file != null) {
            ((PDFView) findViewById(R.id.tbs_parent)).fromFile(file).enableSwipe(true).load();
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", item));
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectDocumentDownload(this);
    }
}
