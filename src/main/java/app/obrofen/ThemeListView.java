/*
 * View contract for a paged list of ObroFenDto, as ThemePresenter fills it.
 */
package app.obrofen;

import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenDto;

import app.help.MvpView;

public interface ThemeListView extends MvpView.ListMvpView<ObroFenDto> {
}
