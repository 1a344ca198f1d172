/*
 * Shows a form where the user confirms their name, gender, avatar and description, then submits it
 * through ConfirmInfoPresenter. On create it asks the presenter for the saved info. If there is
 * none, marked by a uid of 0, it falls back to the home profile, which arrives in showMore and is
 * mapped into the same entity. An avatar is picked from the album after a permission request, then
 * cropped and kept as croppedFile until it is submitted, and the file is deleted on destroy. After
 * a successful submit the screen closes with RESULT_OK and, if an intent flag is set, opens the
 * share platform screen.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ConfirmInfoEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MoreBean;
import com.evdevex.zhuike.marketing.data.model.entity.MoreTaskBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingSharePlatformActivity;
import com.yanzhenjie.album.AlbumFile;

import app.common2.PermissionKt;
import app.common2.ToastUtils;
import app.databinding.ShareConfirmInfoBinding;
import app.injection.ActivityInjector;
import app.cyvario.PrivacyFile;
import app.util.ImageCropper;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.dialog.GenderDialog;

/**
 * PS：确认信息页
 */
public class ShareTaskPlatFormConfirmInfoActivity
	extends BaseActivity<ConfirmInfoPresenter,ConfirmInfoPresenter.ConfirmInfoView> implements View.OnClickListener,ConfirmInfoPresenter.ConfirmInfoView {

	private ShareConfirmInfoBinding binding;
	/**
	 * The avatar from the last accepted crop, or null when there is none; it is submitted as the
	 * icon and deleted in onDestroy.
	 */
	private File croppedFile;
	/**
	 * When true, a successful submit also opens MarketingSharePlatformActivity.
	 */
	private boolean enterNewActivity;

	/**
	 * Callers pass the flag that decides whether a successful submit leads on to the share
	 * platform screen.
	 */
	public static void startActivity(Context context,boolean enterNewActivity) {
		Intent intent = new Intent(context,ShareTaskPlatFormConfirmInfoActivity.class);
		intent.putExtra("ENTER_NEW_ACTIVITY",enterNewActivity);
		context.startActivity(intent);
	}

	@Override
	protected void injectComponent(@NotNull ActivityInjector injector) {
		injector.injectShareTaskPlatFormConfirmInfo(this);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this,R.layout.activity_share_platform_confirm_info);
		setTitle("确认信息");
		binding.titleText.setOnClickListener(this);
		// A missing extra counts as true, so a plain launch without this helper still leads on
		// after submit.
		enterNewActivity = getIntent().getBooleanExtra("ENTER_NEW_ACTIVITY",true);
		binding.submitText.setOnClickListener(this);
		binding.contentLayout.setOnClickListener(this);
		// The load starts only after the binding exists, because the result is written into the
		// binding.
		presenter.loadConfirmInfo();
	}

	@Override
	protected void onDestroy() {
		// Deletes the cropped image file when the screen is destroyed.
		if (croppedFile != null) {
			croppedFile.delete();
		}
		super.onDestroy();
	}

	@Override
	public void onConfirmInfoLoaded(@NotNull ConfirmInfoEntity info) {
		// A uid of 0 means there is no saved confirm info, so the wrapped presenter's home profile
		// load is used instead, and its result comes back through showMore.
		if (info.uid != 0) {
			binding.setConfirmInfo(info);
		} else {
			presenter.getMorePresenter().loadMoreAndTasks();
		}
	}

	@Override
	public void showMore(@NotNull MoreBean more) {
		// Maps profile fields onto the form: the company name fills the description, sex fills the
		// gender, and the mobile number comes from the login info.
		ConfirmInfoEntity confirmInfo = new ConfirmInfoEntity();
		confirmInfo.name = more.name;
		confirmInfo.descr = more.company_name;
		confirmInfo.gender = more.sex;
		confirmInfo.icon = more.icon;
		confirmInfo.mobile = presenter.getLoginInfo().mobile;
		binding.setConfirmInfo(confirmInfo);
	}

	@Override
	public void onSubmitSuccess(@NotNull String message) {
		ToastUtils.showShortToast(message);
		// RESULT_OK is set before closing so that a caller waiting for a result learns the submit
		// succeeded.
		setResult(Activity.RESULT_OK);
		onBackPressed();
		// With the flag false, the screen just closes.
		if (enterNewActivity) {
			startActivity(new Intent(this,MarketingSharePlatformActivity.class));
		}
	}

	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		// 120 is the request code that onAlbumSelected passes to ImageCropper.cropImage, so only
		// crop results are handled here.
		if (requestCode == 120) {
			if (resultCode == RESULT_OK) {
				ArrayList<String> paths = com.yanzhenjie.durban.Durban.parseResult(data);
				// Only the first returned path is used, since the album is opened for a single
				// choice.
				croppedFile = new PrivacyFile(paths.get(0));
				binding.avatarImage.setImageURI(Uri.fromFile((File) croppedFile));
			} else {
				// A cancelled crop clears the selection, so the next submit sends no icon.
				croppedFile = null;
			}
		}
	}

	private void onAlbumSelected(ArrayList<AlbumFile> list) {
		if (!list.isEmpty()) {
			// Only the first picked image is cropped, and an empty pick does nothing.
			ImageCropper.cropImage(this,list.get(0).getPath(),120);
		}
	}

	private Unit openAlbum() {
		com.yanzhenjie.album.Album.image(this).singleChoice()
			.columnCount(3)
			.onResult(this::onAlbumSelected)
			.start();
		return null;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.select_gender) {
			new GenderDialog(this,this::onGenderSelected).show();
		} else if (id == R.id.select_image_layout) {
			final Function0<Unit> action = this::openAlbum;
			// Android 13 and later ask for READ_MEDIA_IMAGES, older versions ask for external
			// storage read and write, and both also ask for CAMERA. The album opens only after
			// permission is granted, and a denial does nothing.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				PermissionKt.requestPermissions(
						this,
						new String[] { Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA },
						() -> invokeAlbumAction(action),
						ShareTaskPlatFormConfirmInfoActivity::onImagePermissionDenied
				);
			} else {
				PermissionKt.requestPermissions(
						this,
						new String[] {
								Manifest.permission.READ_EXTERNAL_STORAGE,
								Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.CAMERA
						},
						() -> invokeAlbumActionLegacy(action),
						ShareTaskPlatFormConfirmInfoActivity::onStoragePermissionDenied
				);
			}
		} else if (id == R.id.confirm) {
			submitConfirmInfo();
		}
	}

	private static Unit invokeAlbumAction(Function0<Unit> action) {
		action.invoke();
		return null;
	}

	private static Unit onImagePermissionDenied() {
		return null;
	}

	private static Unit invokeAlbumActionLegacy(Function0<Unit> action) {
		action.invoke();
		return null;
	}

	private static Unit onStoragePermissionDenied() {
		return null;
	}

	private void onGenderSelected(int position,@NotNull String genderText) {
		// The chosen gender text is stored in submitText, which submitConfirmInfo later reads as
		// the gender value.
		binding.submitText.setText(genderText);
	}

	private void submitConfirmInfo() {
		// The task key is the bound entity's id. Name, gender and description are sent as trimmed
		// text, and croppedFile is null when no avatar was picked.
		presenter.submitInfo(binding.getConfirmInfo().getId(),binding.nameInput.getEditableText().toString().trim(),binding.submitText.getText().toString().trim(),croppedFile,binding.accountInput.getEditableText().toString().trim());
	}

	/**
	 * Task data from the home presenter is not used on this screen.
	 */
	@Override
	public void showTasks(@org.jetbrains.annotations.Nullable MoreTaskBean more) {
	}
}
