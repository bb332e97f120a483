/*
 * At start, opens the database once so that a first run builds it before the main screen appears,
 * then tells the view to go there.
 */
package com.normerix.study.ui.mime.launcher;

import com.normerix.study.common.App;
import com.normerix.study.greendao.daoUtils.DBKnowledgeDaoUtil;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        // Opening the DAO creates the database from its data file on first use.
        new DBKnowledgeDaoUtil(App.getInstance());
        view.toMain();
    }
}
