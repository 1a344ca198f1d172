/*
 * Shows a single-choice list of id/name items and hands the tapped item back to the caller as the
 * "DATA" result extra. Callers set it up with the nested Builder, which is parcelled into the
 * launching Intent and read back on first use. The items either come preset in the Builder or are
 * fetched by the injected IdNameListPresenter from the Builder's url and params. Tapping an item
 * ends the activity with a result.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.marketing.adapter2.SingleSelectAdapter;
import app.core.IdNameListPresenter;
import app.injection.ActivityInjector;
import org.jetbrains.anko.internals.AnkoInternals;
import app.adapter.ListRecyclerAdapter;
import app.util.StringUtil;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import json.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class SelectTypeActivity extends ListActivity<IdNameListPresenter, IdNameListPresenter.IdNameListView, IdNameBean> implements IdNameListPresenter.IdNameListView {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * This single adapter instance is configured in onCreate and handed to ListActivity by
     * createAdapter, so the preselected item and click listener set there are the ones the list
     * uses.
     */
    private final SingleSelectAdapter selectAdapter = new SingleSelectAdapter();

    // Reads the Builder from the "DATA" extra, falling back to an empty one.
    private final Lazy<Builder> builderLazy = LazyKt.lazy(() -> {
        Builder parcelableExtra = (Builder) SelectTypeActivity.this.getIntent().getParcelableExtra("DATA");
        return parcelableExtra == null ? new Builder() : parcelableExtra;
    });

    /**
     * Returns the tapped item with result code -1 (Activity.RESULT_OK), under the same "DATA" key
     * the Builder travels in, then closes the screen.
     */
    private static final void finishWithSelection(SelectTypeActivity selectTypeActivity, int position, IdNameBean idNameBean) {
        selectTypeActivity.setResult(-1, new Intent().putExtra("DATA", idNameBean));
        selectTypeActivity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null title is passed to setTitle as "".
        setTitle(StringUtil.isEmpty(getBuilder().getActivityTitle()) ? "" : getBuilder().getActivityTitle());
        this.selectAdapter.setSelectedItem(getBuilder().getCheckedItem());
        this.selectAdapter.setChildClickListener((position, bean) -> finishWithSelection(SelectTypeActivity.this, position, bean));
        // A preset list is shown as page 1 with no request; the presenter fetches from the url
        // only when the Builder carries no items.
        if (getBuilder().getList().isEmpty()) {
            loadPage(1);
        } else {
            showList(1, getBuilder().getList());
        }
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.injectSelectType(this);
    }

    /**
     * The Builder is read from the Intent on the first call, and the same instance is reused
     * afterwards.
     */
    private final Builder getBuilder() {
        return (Builder) this.builderLazy.getValue();
    }

    @Override
    protected void loadPage(int page) {
        // Every call requests the Builder's url with its params, and the page number is not
        // forwarded. A missing url throws NullPointerException here, so a Builder without a list
        // needs withUrl.
        IdNameListPresenter idNameListPresenter = (IdNameListPresenter) this.presenter;
        String url = getBuilder().getUrl();
        Objects.requireNonNull(url);
        idNameListPresenter.fetchIdNameList(url, getBuilder().getParams());
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends IdNameBean> createAdapter() {
        return this.selectAdapter;
    }

    // Describes the list to show; travels to the activity as the "DATA" extra.
    public static final class Builder implements Parcelable {
        private String activityTitle;
        private IdNameBean checkedItem;
        /**
         * Android looks up this static Parcelable field to rebuild a Builder from a Parcel.
         */
        public static final ParcelCreator CREATOR = new ParcelCreator();
        private String url;
        /**
         * params and list start as empty mutable collections, so appendParams and withList can add
         * to them on a fresh Builder.
         */
        private Map<String, String> params = new LinkedHashMap<>();
        private List<IdNameBean> list = new ArrayList<>();

        public static final class ParcelCreator implements Parcelable.Creator<Builder> {

            @Override
            public Builder createFromParcel(Parcel parcel) {
                return new Builder(parcel);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }

            private ParcelCreator() {
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getActivityTitle() {
            return this.activityTitle;
        }

        public final IdNameBean getCheckedItem() {
            return this.checkedItem;
        }

        public final List<IdNameBean> getList() {
            return this.list;
        }

        public final Map<String, String> getParams() {
            return this.params;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public final void setCheckedItem(IdNameBean idNameBean) {
            this.checkedItem = idNameBean;
        }

        /**
         * setList and setParams replace the collection reference, while withList copies into the
         * current one.
         */
        public final void setList(List<IdNameBean> list) {
            this.list = list;
        }

        public final void setParams(Map<String, String> map) {
            this.params = map;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order (title, url, checked item, params, list) must match the read order
            // in Builder(Parcel). Changing only one side misreads every later field.
            parcel.writeString(this.activityTitle);
            parcel.writeString(this.url);
            parcel.writeParcelable(this.checkedItem, flags);
            // The params map travels as one JSON string rather than as a Parcel map.
            parcel.writeString(JsonUtils.gson.toJson(this.params));
            parcel.writeTypedList(this.list);
        }

        public final Builder appendParams(Pair<String, String>... pairs) {
            for (Pair<String, String> pair : pairs) {
                // A key that is already present is overwritten, so the last pair wins:
                // ("page","1") then ("page","2") leaves page=2.
                this.params.put(pair.getFirst(), pair.getSecond());
            }
            return this;
        }

        public final Intent build(Context context) {
            // The Intent carries this Builder as the "DATA" extra, which builderLazy reads back in
            // the new activity.
            return AnkoInternals.createIntent(context, SelectTypeActivity.class, new Pair[0]).putExtra("DATA", this);
        }

        public final Builder withActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
            return this;
        }

        public final Builder withCheckedItem(IdNameBean idNameBean) {
            this.checkedItem = idNameBean;
            return this;
        }

        public final Builder withList(List<? extends IdNameBean> list) {
            // The list is cleared before copying, so earlier items are dropped; passing this
            // Builder's own list would leave it empty.
            this.list.clear();
            this.list.addAll(list);
            return this;
        }

        public final Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder(Parcel parcel) {
            // this() runs the field initialisers first, and the reads below then overwrite them.
            this();
            this.activityTitle = parcel.readString();
            this.url = parcel.readString();
            this.checkedItem = (IdNameBean) parcel.readParcelable(IdNameBean.class.getClassLoader());
            // ParamsTypeToken supplies the generic Map type Gson needs to turn the JSON back into
            // a map.
            Object parsedParams = JsonUtils.gson.fromJson(parcel.readString(), new ParamsTypeToken().getType());
            this.params = (Map) parsedParams;
            ArrayList typedList = parcel.createTypedArrayList(IdNameBean.CREATOR);
            // A null typed list falls back to an empty one, which keeps getList non-null for the
            // isEmpty check in onCreate.
            this.list = typedList == null ? new ArrayList<>() : typedList;
        }

        public Builder() {
        }
    }
}
