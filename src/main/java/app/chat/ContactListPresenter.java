/*
 * Builds the contacts screen's row list and fetches the counts shown with it, each through a
 * request whose success lambda hands the result to ContactListView. loadContacts assembles a
 * List<Object> of mixed row types: a ContactHeaderItem, two ContactButton rows that start
 * activities, an optional starred block, then staff grouped under StaffHeader rows by
 * ContactGrouper. Grouping sorts the server's list in place with InitialComparator, and that
 * comparator also rewrites first_name on the beans it compares. As a result, the same StaffsBean
 * objects end up both reordered and relabeled. StaffHeader's equals lets a header named exactly
 * "☆" match any header starting with the star.
 */
package app.chat;

import android.content.Context;

import app.adapter.HeaderDecoration;
import app.api.ColleagueApi;
import app.api.ContactApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import org.jetbrains.anko.internals.AnkoInternals;
import io.reactivex.Observable;
import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ContactListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MainContactNums;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.ui.module.contact.MyGroupActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.OrganizationSelectMateActivity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactListPresenter extends BasePresenter<ContactListPresenter.ContactListView> {
    /**
     * Shared stateless instance. The null argument only selects the constructor that takes the
     * marker.
     */
    public static final ContactGrouper grouper = new ContactGrouper(null);
    /**
     * The id and token from loginInfo are sent with every request made here.
     */
    private final LoginInfo loginInfo;
    /**
     * Either api may be null, and the load method that uses it then does nothing.
     */
    private final ColleagueApi contactApi;
    private final ContactApi groupApi;

    public ContactListPresenter(LoginInfo loginInfo, ColleagueApi contactApi, ContactApi groupApi) {
        this.loginInfo = loginInfo;
        this.contactApi = contactApi;
        this.groupApi = groupApi;
    }

    /**
     * Does nothing when groupApi is null or listContacts returns null. Otherwise the view gets the
     * list only inside the success lambda. context is captured by the button lambdas and used when
     * a button is clicked, not when this method runs.
     */
    public final void loadContacts(Context context) {
        ContactApi groupApi = this.groupApi;
        if (groupApi != null) {
            Observable<BaseBean<ContactListBean>> call = groupApi.listContacts(loginInfo.id, loginInfo.token, null);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean<ContactListBean> bean) -> {
                    // Row order is fixed: header item, then the two buttons, then the optional
                    // starred block, then the grouped staff.
                    List<Object> list = CollectionsKt.mutableListOf(
                            new ContactHeaderItem(),
                            new ContactButton("我的群组", R.drawable.contact_group_icon, () -> {
                                AnkoInternals.internalStartActivity(context, MyGroupActivity.class, new Pair[0]);
                                return Unit.INSTANCE;
                            }),
                            new ContactButton("组织架构展开", R.drawable.zuzhi, () -> {
                                // 组织架构
                                AnkoInternals.internalStartActivity(context, OrganizationSelectMateActivity.class, new Pair[0]);
                                return Unit.INSTANCE;
                            }));
                    // A null or empty commonuselist adds neither the starred header nor any
                    // starred rows.
                    List<StaffsBean> commonuselist = bean.data.getCommonuselist();
                    if (commonuselist != null) {
                        if (!commonuselist.isEmpty()) {
                            list.add(StaffHeader.factory.createStarredHeader());
                            for (StaffsBean staffsBean : commonuselist) {
                                // Marks each starred bean with the star as its initial. The beans
                                // in the response are modified directly, not copies of them.
                                staffsBean.first_name = "☆";
                            }
                            list.addAll(commonuselist);
                        }
                    }
                    if (bean.data.list != null) {
                        List<StaffsBean> staffList = bean.data.list;
                        // groupByInitial sorts staffList in place and may rewrite first_name on its
                        // beans, so bean.data.list is reordered after this call.
                        list.addAll(grouper.groupByInitial(staffList));
                    }
                    // Delivers the whole assembled list in a single call.
                    getView().showContacts(list);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    /**
     * Does nothing if contactApi or the call is null. Otherwise bean.data is passed to the view
     * unchanged.
     */
    public final void loadMainContactNums() {
        ColleagueApi contactApi = this.contactApi;
        if (contactApi != null) {
            Observable<BaseBean<MainContactNums>> call = contactApi.getUnreadApplyCount(loginInfo.id, loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean<MainContactNums> bean) -> {
                    getView().showMainContactNums(bean.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    /**
     * showContacts receives rows of mixed types (ContactHeaderItem, ContactButton, StaffHeader,
     * StaffsBean), so the receiver has to branch on each row's type.
     */
    public interface ContactListView extends MvpView {
        void showContacts(List<Object> contacts);

        void showMainContactNums(MainContactNums mainContactNums);
    }

    /**
     * Stateless helper, reached through the static grouper field.
     */
    public static final class ContactGrouper {
        private ContactGrouper() {
        }

        public ContactGrouper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns header rows, each followed by its staff, in sorted initial order. Example:
         * initials "b", "A", "1", "A" sort to A, A, #, b. "1" is rewritten to "#" and keyed as "["
         * (code 91), and lowercase "b" (98) sorts after it. The result is StaffHeader("A") with
         * two beans, StaffHeader("#") with one, and StaffHeader("b") with one. An empty list
         * returns an empty list.
         */
        public final List<Object> groupByInitial(List<StaffsBean> list) {
            List<Object> rows = new ArrayList<>();
            // With a single element no comparison runs. Its first_name is kept as it is, including
            // null or a non-letter, and becomes its header name unchanged.
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new InitialComparator<>());
            }
            // LinkedHashMap keeps first-seen order, which after the sort is the sorted key order.
            // Beans are grouped by their exact first_name, so "Ab" and "A" form separate groups.
            Map<String, List<StaffsBean>> groupsByInitial = new LinkedHashMap<>();
            for (StaffsBean staff : list) {
                String key = staff.first_name;
                List<StaffsBean> group = groupsByInitial.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    groupsByInitial.put(key, group);
                }
                group.add(staff);
            }
            Map<StaffHeader, List<StaffsBean>> groupsByHeader = new LinkedHashMap<>(MapsKt.mapCapacity(groupsByInitial.size()));
            for (Map.Entry<String, List<StaffsBean>> entry : groupsByInitial.entrySet()) {
                groupsByHeader.put(new StaffHeader(entry.getKey()), entry.getValue());
            }
            // Flattens the groups into rows, each header followed immediately by its beans.
            for (Map.Entry<StaffHeader, List<StaffsBean>> entry : groupsByHeader.entrySet()) {
                rows.add(entry.getKey());
                rows.addAll(entry.getValue());
            }
            return rows;
        }

        /**
         * Initials outside A-Z are set to "#"; a "#" initial sorts as "[", i.e. after "Z".
         */
        public static final class InitialComparator<T> implements Comparator<StaffsBean> {
            /**
             * Reads the first character of each first_name, so each name must be null or
             * non-empty. A null name is treated as "#" and the bean's field is set to "#". A
             * single comparison can modify both beans, so the sort relabels every bean it
             * compares.
             */
            @Override
            public final int compare(StaffsBean staffsBean, StaffsBean staffsBean1) {
                String firstKey;
                String firstName = staffsBean.first_name;
                if (firstName == null) {
                    firstName = "#";
                }
                String upperCase = firstName.toUpperCase();
                char charAt = upperCase.toCharArray()[0];
                // A first character below 'A' or above 'Z' after upper-casing counts as a
                // non-letter. For example, "7" (55) and "☆" are both replaced with "#". Lowercase
                // letters pass, because the test is made on the upper-cased character.
                if (Intrinsics.compare(charAt, (int) 'A') >= 0) {
                    String upperCase2 = firstName.toUpperCase();
                    if (Intrinsics.compare(upperCase2.toCharArray()[0], (int) 'Z') > 0) {
                        staffsBean.first_name = "#";
                    }
                } else {
                    staffsBean.first_name = "#";
                }
                // The sort key comes from the value just written, so a rewritten initial sorts as
                // "[" in every comparison. Upper-casing is used only for the range
                // test, and keys compare case-sensitively.
                if (Intrinsics.areEqual(staffsBean.first_name, "#")) {
                    firstKey = "[";
                } else {
                    firstKey = staffsBean.first_name;
                }
                String secondName = staffsBean1.first_name;
                if (secondName == null) {
                    secondName = "#";
                }
                String upperCase3 = secondName.toUpperCase();
                char charAt2 = upperCase3.toCharArray()[0];
                if (Intrinsics.compare(charAt2, (int) 'A') >= 0) {
                    String upperCase4 = secondName.toUpperCase();
                    if (Intrinsics.compare(upperCase4.toCharArray()[0], (int) 'Z') > 0) {
                        staffsBean1.first_name = "#";
                    }
                } else {
                    staffsBean1.first_name = "#";
                }
                // The second bean gets the same treatment, then the two string keys are compared.
                // "#" (keyed as "[") therefore lands after "Z" and before lowercase initials.
                return ComparisonsKt.compareValues(firstKey, !Intrinsics.areEqual(staffsBean1.first_name, "#") ? staffsBean1.first_name : "[");
            }
        }
    }

    /**
     * Carries no state. It is always the first row that loadContacts emits.
     */
    public static final class ContactHeaderItem {
    }

    /**
     * Row for a tappable action: a label, a drawable resource id, and the lambda run on click.
     */
    public static final class ContactButton {
        private final String name;
        private final int icon;
        private final Function0<Unit> clickListener;

        public ContactButton(String name, int icon, Function0<Unit> clickListener) {
            this.name = name;
            this.icon = icon;
            this.clickListener = clickListener;
        }

        public final Function0<Unit> getClickListener() {
            return this.clickListener;
        }

        public final int getIcon() {
            return this.icon;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Equality needs the same listener object, because lambdas compare by identity. Buttons
         * built by separate loadContacts calls are not equal unless they share one listener
         * instance.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactButton)) {
                return false;
            }
            ContactButton contactButton = (ContactButton) other;
            if (!Intrinsics.areEqual(this.name, contactButton.name)) {
                return false;
            }
            if (this.icon != contactButton.icon) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clickListener, contactButton.clickListener)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals checks, so equal buttons get equal
            // hashes.
            return (this.name.hashCode() * 31 + this.icon) * 31 + this.clickListener.hashCode();
        }

        @Override
        public String toString() {
            return "ContactButton(name=" + this.name + ", icon=" + this.icon + ", clickListener=" + this.clickListener + ")";
        }
    }

    /**
     * Section title row. Its name also serves as the display text.
     */
    public static final class StaffHeader implements HeaderDecoration {
        public static final StaffHeaderFactory factory = new StaffHeaderFactory(null);
        private final String name;

        public StaffHeader(String name) {
            this.name = name;
        }

        /**
         * Prefix matching applies only when the receiver is named exactly "☆".
         * StaffHeader("☆").equals(createStarredHeader()) is true, but the reverse call compares
         * names exactly and is false.
         */
        @Override
        public boolean equals(Object other) {
            if (other == null) {
                return false;
            }
            if (!(other instanceof StaffHeader)) {
                return false;
            }
            // the starred header matches every header whose name starts with the star
            if (Intrinsics.areEqual(this.name, "☆")) {
                return StringsKt.startsWith(((StaffHeader) other).name, this.name, false);
            }
            return Intrinsics.areEqual(this.name, ((StaffHeader) other).name);
        }

        public final String getName() {
            return this.name;
        }

        public final String getDisplayName() {
            return this.name;
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "StaffHeader(name=" + this.name + ")";
        }

        public static final class StaffHeaderFactory {
            private StaffHeaderFactory() {
            }

            public StaffHeaderFactory(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * The name starts with the star but is longer than "☆", so this header's own equals
             * compares names exactly.
             */
            public final StaffHeader createStarredHeader() {
                return new StaffHeader("☆ 星标朋友");
            }
        }
    }
}
