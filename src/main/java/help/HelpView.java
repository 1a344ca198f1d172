package help;

import com.evdevex.zhuike.marketing.ui.module.more.help.HelpDto;

import app.help.MvpView;

//帮助引导
public interface HelpView extends MvpView.ItemMvpView<HelpDto> {
}
