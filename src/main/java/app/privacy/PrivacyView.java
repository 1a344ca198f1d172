package app.privacy;

import com.evdevex.zhuike.marketing.ui.module.account.PrivacyAlertDto;

import app.help.MvpView;

/**
 * 隐私政策
 */
public interface PrivacyView extends MvpView.ItemMvpView<PrivacyAlertDto> {
}
