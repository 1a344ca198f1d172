/*
 * Collects registration details and submits them through RegisterViewModel. The launcher sends an
 * invite type and code as intent extras, and onCreate copies them into the view model before it
 * wires the area field, the image list and the submit button. Tapping the area field either shows
 * the cached three-level area picker or asks the view model to load areas; when they arrive, the
 * picker is built and shown. Image taps request storage or media permissions, then open the album
 * or gallery and update the adapter's items, which submit sends to register. An SMS code result
 * starts a one-second countdown, and a register result closes the screen.
 */
package com.evdevex.zhuike.account.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.base.AccountBaseActivity;
import account.binding.ActivityRegisterBinding;
import com.evdevex.zhuike.account.data.model.bean.Area;
import com.evdevex.zhuike.account.data.model.bean.ImagePicEntity;
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import account.di.AccountComponent;
import account.viewmodel.ImagePicAdapter;
import account.viewmodel.RegisterViewModel;
import app.common2.PermissionKt;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RegisterActivity extends AccountBaseActivity<RegisterViewModel> {

    /**
     * Stateless launcher in the static companion field; start stores the type under "Types" and
     * the code under "InviteCode", the same keys onCreate reads.
     */
    public static final class RegisterLauncher {
        // Bit 4 of the mask marks the invite code as omitted, so it falls back to an empty string.
        public static void start$default(RegisterLauncher registerLauncher, Context context, int types, String inviteCode, int mask, Object marker) {
            if ((mask & 4) != 0) {
                inviteCode = "";
            }
            // For the skip path's call (context, -1, null, mask 4) this reaches start with an
            // empty code instead of null, so start's null check passes.
            registerLauncher.start(context, types, inviteCode);
        }

        private RegisterLauncher() {
        }

        public final void start(Context context, int types, String inviteCode) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A null code throws here, so callers with no code must use start$default with mask 4.
            Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
            Intent intent = new Intent(context, RegisterActivity.class).putExtra("Types", types).putExtra("InviteCode", inviteCode);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Register\u2026(\"InviteCode\",inviteCode)");
            context.startActivity(intent);
        }

        public RegisterLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so callbacks run on the main thread and
     * stop once it is destroyed.
     */
    private final void observeViewModel() {
        final RegisterActivity registerActivity = this;
        getViewModel().getSmsCodeData().observe(this, smsCodeEntity -> onSmsCodeSent(registerActivity, smsCodeEntity));
        getViewModel().getAreaData().observe(this, areas -> onAreasLoaded(registerActivity, areas));
        getViewModel().getRegisterResult().observe(this, aBoolean -> onRegisterSuccess(registerActivity, aBoolean));
    }

    /**
     * Builds the three parallel lists the options picker needs: cities[i] holds province i's sons
     * and districts[i][j] holds the sons of city j in province i. Example: a province with two
     * cities, the first with three districts and the second with a null son list, gives cities[i]
     * of size 2 and districts[i] of [three areas, empty list].
     */
    private static final void onAreasLoaded(final RegisterActivity activity, final List areas) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullExpressionValue(areas, "");
        activity.provinces = areas;
        final List<List<Area>> cities = new ArrayList<>();
        final List<List<List<Area>>> districts = new ArrayList<>();
        for (final Area entity : (List<Area>) areas) {
            List<Area> cityList = entity.getSonlist();
            // A null son list becomes an empty list, so indexes in cities stay aligned with
            // provinces.
            if (cityList == null) {
                cityList = new ArrayList<>();
            }
            cities.add(cityList);
            final List<List<Area>> districtList = new ArrayList<>();
            final List<Area> sonlist = entity.getSonlist();
            // A province with no cities still adds an empty districtList, which keeps districts
            // the same length as provinces.
            if (sonlist != null) {
                for (final Area city : sonlist) {
                    List<Area> cityDistricts = city.getSonlist();
                    if (cityDistricts == null) {
                        cityDistricts = new ArrayList<>();
                    }
                    districtList.add(cityDistricts);
                }
            }
            districts.add(districtList);
        }
        activity.cities = cities;
        activity.districts = districts;
        // A new picker is built on every area load and replaces any earlier one; a selection calls
        // onAreaPicked with the three chosen indexes.
        final OptionsPickerView<Area> picker = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> onAreaPicked(activity, options1, options2, options3, v)).build();
        Intrinsics.checkNotNullExpressionValue(picker, "OptionsPickerBuilder(thi\u2026          }.build<Area>()");
        activity.picker = picker;
        OptionsPickerView<Area> optionsPicker = picker;
        if (optionsPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picker");
            optionsPicker = null;
        }
        List<Area> provinces = activity.provinces;
        if (provinces == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            provinces = null;
        }
        List cityOptions = activity.cities;
        if (cityOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            cityOptions = null;
        }
        List districtOptions = activity.districts;
        if (districtOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            districtOptions = null;
        }
        optionsPicker.setPicker(provinces, cityOptions, districtOptions);
        OptionsPickerView<Area> shownPicker = activity.picker;
        if (shownPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picker");
            shownPicker = null;
        }
        // The picker is shown at once, so the tap that triggered loadAreas ends with the picker
        // open.
        shownPicker.show();
    }

    /**
     * Converts the picker's three indexes into Area objects and uses null for any level whose list
     * is empty. It then writes the joined names and an id-to-name JSON map into the view model.
     */
    private static final void onAreaPicked(final RegisterActivity activity, final int options1, final int options2, final int options3, final View v) {
        Intrinsics.checkNotNullParameter(activity, "");
        List<Area> provinceCheck = activity.provinces;
        List districtSource = null;
        if (provinceCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            provinceCheck = null;
        }
        Area province;
        // Guards get(options1), which would throw on an empty province list.
        if (provinceCheck.size() > 0) {
            List<Area> provinceSource = activity.provinces;
            if (provinceSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                provinceSource = null;
            }
            province = provinceSource.get(options1);
        }
        else {
            province = null;
        }
        List cityCheck = activity.cities;
        if (cityCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            cityCheck = null;
        }
        Area city;
        if (cityCheck.size() > 0) {
            List cityRowCheck = activity.cities;
            if (cityRowCheck == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                cityRowCheck = null;
            }
            // A province with no cities leaves city null instead of indexing an empty list.
            if (((List) cityRowCheck.get(options1)).size() > 0) {
                List citySource = activity.cities;
                if (citySource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    citySource = null;
                }
                city = (Area) ((List) citySource.get(options1)).get(options2);
            }
            else {
                city = null;
            }
        }
        else {
            city = null;
        }
        List districtCityCheck = activity.cities;
        if (districtCityCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            districtCityCheck = null;
        }
        Area district;
        // This branch checks the size of cities, but cities and districts were built from the same
        // province list in onAreasLoaded, so both have the same length.
        if (districtCityCheck.size() > 0) {
            List districtRowCheck = activity.districts;
            if (districtRowCheck == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                districtRowCheck = null;
            }
            if (((List) districtRowCheck.get(options1)).size() > 0) {
                List districtColumnCheck = activity.districts;
                if (districtColumnCheck == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    districtColumnCheck = null;
                }
                // Each nested level is checked for emptiness before it is indexed with options3.
                if (((List) ((List) districtColumnCheck.get(options1)).get(options2)).size() > 0) {
                    final List districts = activity.districts;
                    if (districts == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    else {
                        districtSource = districts;
                    }
                    district = (Area) ((List) ((List) districtSource.get(options1)).get(options2)).get(options3);
                }
                else {
                    district = null;
                }
            }
            else {
                district = null;
            }
        }
        else {
            district = null;
        }
        // Names are joined with "/" in province, city, district order. Example: province P with id
        // 1 and city C with id 2, and no district, gives "P/C" and the JSON {"1":"P","2":"C"}.
        String areaText = "";
        // LinkedHashMap keeps insertion order, so the JSON lists province before city before
        // district. An id repeated across levels keeps one entry, holding the later name.
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (province != null) {
            areaText = areaText + province.getName();
            map.put(province.getId(), province.getName());
        }
        if (city != null) {
            areaText = areaText + "/" + city.getName();
            map.put(city.getId(), city.getName());
        }
        if (district != null) {
            areaText = areaText + "/" + district.getName();
            map.put(district.getId(), district.getName());
        }
        // The joined text goes into the view model's password field and the JSON into its remark
        // field.
        activity.getViewModel().getPassword().set(areaText);
        activity.getViewModel().getRemark().set(new Gson().toJson(map));
    }

    /**
     * Any emitted value closes the screen, because the Boolean is never inspected.
     */
    private static final void onRegisterSuccess(final RegisterActivity activity, final Boolean entity) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.finish();
    }

    /**
     * Shows the server's info text, sets submitEnabled to true, then counts the returned seconds
     * down.
     */
    private static final void onSmsCodeSent(final RegisterActivity activity, final SmsCodeEntity entity) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.showToast(entity.info);
        activity.getViewModel().getSubmitEnabled().set(true);
        // Example: getSecond of 60 gives a 60000 ms timer that ticks each second. A tick with
        // 59400 ms left writes 59 into selectedIndex, because integer division truncates.
        final CountDownTimer start = new CountDownTimer(entity.getSecond() * 1000L, 1000L) {
            @Override
            public void onFinish() {
                // When time runs out, submitEnabled goes back to false and selectedIndex to 0.
                activity.getViewModel().getSubmitEnabled().set(false);
                activity.getViewModel().getSelectedIndex().set(0);
            }

            @Override
            public void onTick(final long millisUntilFinished) {
                activity.getViewModel().getSelectedIndex().set((int) (millisUntilFinished / 1000));
            }
        }.start();
        // The new timer is already running. Any earlier timer is cancelled so that two countdowns
        // do not write to the same fields, and then the field keeps the new one.
        final CountDownTimer countDownTimer = activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        activity.countDownTimer = start;
    }

    /**
     * picker stays null until the first area load. Later taps reuse it without sending another
     * request.
     */
    private final void showAreaPicker() {
        final OptionsPickerView<Area> picker = this.picker;
        if (picker != null) {
            picker.show();
        }
        else {
            // The loaded list comes back through the area LiveData observer, which builds and
            // shows the picker.
            getViewModel().loadAreas();
        }
    }

    private static final void onAreaFieldClick(final RegisterActivity activity, final View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.showAreaPicker();
    }

    /**
     * Called from the adapter's item click with the tapped position and item. A null item opens
     * the album to add images; a non-null item opens a gallery preview of all current images.
     */
    private static final void pickImages(final RegisterActivity activity, final View view, final int clickedPosition, final ImagePicEntity item) {
        Intrinsics.checkNotNullParameter(activity, "");
        // The holder lets the permission callbacks below run the action that is built next.
        final Ref.ObjectRef<Function0<Unit>> objectRef = new Ref.ObjectRef<Function0<Unit>>();
        // Opens the album for new images, or the gallery preview when an existing image was tapped.
        final class PickImagesAction extends Lambda<Unit> implements Function0<Unit> {
            PickImagesAction() {
                super(0);
            }

            private void onImagesSelected(final RegisterActivity activity, final ArrayList list) {
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(list, "");
                activity.imageAdapter.notifyDataSetChanged();
                final ImagePicAdapter imageAdapter = activity.imageAdapter;
                // collectionSizeOrDefault uses the result's size as the initial capacity when it
                // is a collection, and 10 otherwise; each AlbumFile path becomes a new
                // ImagePicEntity appended to the adapter.
                final ArrayList<ImagePicEntity> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (final AlbumFile albumFile : (ArrayList<AlbumFile>) list) {
                    collection.add(new ImagePicEntity(albumFile.getPath()));
                }
                imageAdapter.appendItems(collection);
            }

            private void onImagesRemoved(final RegisterActivity activity, final ArrayList list) {
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(list, "result");
                final List<ImagePicEntity> items = activity.imageAdapter.getItems();
                // Removing through the iterator avoids ConcurrentModificationException. The index
                // is found before removal, so notifyItemRemoved gets the row's position at that
                // moment.
                final Iterator<ImagePicEntity> iterator = items.iterator();
                while (iterator.hasNext()) {
                    final ImagePicEntity next = iterator.next();
                    // An item is dropped when its big path is not in the list the gallery
                    // returned.
                    if (!list.contains(next.big)) {
                        final int index = items.indexOf(next);
                        iterator.remove();
                        activity.imageAdapter.notifyItemRemoved(index);
                    }
                }
            }

            public final void launch() {
                if (item == null) {
                    // The album limit is what remains of nine slots; with 3 images already in the
                    // adapter, the user can pick up to 6 more.
                    Album.image(activity).multipleChoice().selectCount(9 - activity.imageAdapter.getItems().size()).columnCount(3)
                            .onResult(files -> onImagesSelected(activity, files)).start();
                }
                else {
                    // The gallery opens at the tapped position with every current path checked,
                    // and the list it returns drives onImagesRemoved.
                    final GalleryWrapper galleryWrapper = Album.gallery(activity).currentPosition(clickedPosition);
                    final List<ImagePicEntity> items = activity.imageAdapter.getItems();
                    Intrinsics.checkNotNullExpressionValue(items, "adapter.data");
                    final ArrayList<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (final ImagePicEntity next : items) {
                        collection.add(next.big);
                    }
                    galleryWrapper.checkedList(collection).checkable(true).onResult(result -> onImagesRemoved(activity, result)).start();
                }
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }
        objectRef.element = new PickImagesAction();
        // Android 13 and later request READ_MEDIA_IMAGES; older versions request external storage
        // read and write. Both request CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final String[] array = { "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA" };
            final class MediaPermissionGranted extends Lambda<Unit> implements Function0<Unit> {
                MediaPermissionGranted() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    this.run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    objectRef.element.invoke();
                }
            }
            // The pick action runs only through the third argument's callback; the fourth is a
            // do-nothing singleton.
            PermissionKt.requestPermissions(activity, array, new MediaPermissionGranted(), NoOpActionOne.INSTANCE);
        }
        else {
            final String[] array2 = { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA" };
            final class StoragePermissionGranted extends Lambda<Unit> implements Function0<Unit> {
                StoragePermissionGranted() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    this.run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    objectRef.element.invoke();
                }
            }
            PermissionKt.requestPermissions(activity, array2, new StoragePermissionGranted(), NoOpActionTwo.INSTANCE);
        }
    }

    private static final void onSubmitClick(final RegisterActivity activity, final View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.submitRegistration();
    }

    public Map<Integer, View> viewCache7;

    @Override
    public void injectComponent(final AccountComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectRegister(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_register)");
        this.binding = (ActivityRegisterBinding) contentBinding;
        ((Toolbar) this.findViewById(R.id.toolbar)).setBackgroundColor(Color.TRANSPARENT);
        ActivityRegisterBinding toolbarBinding = binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }
        toolbarBinding.customtoolbar.setShowDivider(false);
        ViewDataBinding ownerBinding = binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ownerBinding = null;
        }
        ownerBinding.setLifecycleOwner(this);
        ActivityRegisterBinding modelBinding = binding;
        if (modelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modelBinding = null;
        }
        modelBinding.setViewModel(getViewModel());
        // A missing extra gives -1, the same value the skip path sends, and in that case the title
        // is cleared.
        final int intExtra = this.getIntent().getIntExtra("Types", -1);
        this.getViewModel().setInviteType(intExtra);
        if (intExtra == -1) {
            this.setTitle("");
        }
        final String stringExtra = this.getIntent().getStringExtra("InviteCode");
        // Null when the extra is absent; it is stored as given.
        this.getViewModel().getInviteCode().set(stringExtra);
        ActivityRegisterBinding areaBinding = binding;
        if (areaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            areaBinding = null;
        }
        final RegisterActivity registerActivity = this;
        // The area field is looked up by id from the binding's root, not through a binding
        // property.
        areaBinding.getRoot().findViewById(R.id.activity_register_2).setOnClickListener(view -> onAreaFieldClick(registerActivity, view));
        ActivityRegisterBinding listBinding = binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }
        listBinding.list.setAdapter(imageAdapter);
        // The adapter passes the clicked view, position and item (null for the add slot that
        // pickImages checks), so one listener handles both adding and previewing.
        imageAdapter.setItemClickListener((view, position, item) -> pickImages(registerActivity, view, position, item));
        this.observeViewModel();
        ActivityRegisterBinding submitBinding = binding;
        if (submitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            submitBinding = null;
        }
        submitBinding.registerSubmit.setOnClickListener(view -> onSubmitClick(registerActivity, view));
    }

    /**
     * Sends the adapter's current items, so the submitted images are exactly the ones the list
     * shows.
     */
    private final void submitRegistration() {
        final RegisterViewModel viewModel = getViewModel();
        final List<ImagePicEntity> items = imageAdapter.getItems();
        Intrinsics.checkNotNullExpressionValue(items, "adapter.data");
        viewModel.register(items);
    }

    private final ImagePicAdapter imageAdapter;

    private ActivityRegisterBinding binding;

    /**
     * provinces, cities and districts are null until the first area load; onAreasLoaded sets them
     * together and onAreaPicked reads them.
     */
    private List<Area> provinces;

    private List<? extends List<Area>> cities;

    private List<? extends List<? extends List<Area>>> districts;

    private OptionsPickerView<Area> picker;

    /**
     * Holds the latest SMS countdown, or null before any code is sent; onSmsCodeSent cancels and
     * replaces it.
     */
    private CountDownTimer countDownTimer;

    public static final RegisterLauncher companion = new RegisterLauncher(null);

    public RegisterActivity() {
        this.viewCache7 = new LinkedHashMap<Integer, View>();
        // The adapter gets 9, the same limit pickImages subtracts from when it opens the album.
        this.imageAdapter = new ImagePicAdapter(9);
    }

}
