/*
 * Shows every joiner passed in the intent in a five-column grid, along with a flag saying whether
 * the viewer is the owner. Companion.newIntent copies the joiners into an ArrayList of parcelables
 * under LIST and stores the flag under owner. onCreate reads both back into a
 * VoiceJoinerPersonAdapter on a RecyclerView built in code, with no layout file.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.train.ui.play.VoiceJoinerPersonAdapter;

import java.util.ArrayList;
import java.util.List;

import app.help.BasePresenter;
import app.help.MvpView;
import app.injection.ActivityInjector;

/**
 * 全部参与人: every joiner of a voice with the read mark; the owner may open a joiner's card.
 */
public final class TrainingPlayExecutorActivity extends BaseActivity<BasePresenter<MvpView>, MvpView> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent newIntent(Context context, List<? extends VoiceJoinerPersonAdapter.IVoiceJoiner> joiners, boolean owner) {
            // The extra needs an ArrayList, so any List is copied into one.
            return new Intent(context, TrainingPlayExecutorActivity.class)
                    .putParcelableArrayListExtra("LIST", new ArrayList<>(joiners))
                    .putExtra("owner", owner);
        }
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectTrainingPlayExecutor(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("参与人");
        RecyclerView recyclerView = new RecyclerView(this);
        // Five joiners per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        VoiceJoinerPersonAdapter adapter = new VoiceJoinerPersonAdapter(true);
        // A missing flag means the viewer is not the owner.
        adapter.setOwner(getIntent().getBooleanExtra("owner", false));
        List<VoiceJoinerPersonAdapter.IVoiceJoiner> joiners = getIntent().getParcelableArrayListExtra("LIST");
        adapter.setItems(joiners);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }
}
