/*
 * Pairs the launcher view with its presenter: the presenter adds initWithPermissions, called once
 * consent is settled, and the view adds toMain to leave the splash.
 */
package com.normerix.study.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface Presenter extends BasePresenter {

        void initWithPermissions();
    }

    interface View extends BaseView {
        void toMain();
    }
}
