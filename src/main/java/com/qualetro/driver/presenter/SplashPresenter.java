/*
 * Picks the first screen: with no user from LssUserUtil the view opens LssLoginActivity, otherwise
 * MainActivity.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.LssLoginActivity;
import com.qualetro.driver.ui.activity.MainActivity;
import com.qualetro.driver.ui.view.SplashView;
import com.qualetro.driver.utils.LssUserUtil;

public class SplashPresenter extends BasePresenterImp<SplashView> {

    public void navigate() {
       LssUserUtil lssUserUtil=new LssUserUtil(view.getContext());
       LSSLogin user = lssUserUtil.getUser();
        // A null user means no login is held, so the user is sent to sign in before reaching the
        // main screen.
        if (user == null) {
            view.startActivity(LssLoginActivity.class);
        } else {
            view.startActivity(MainActivity.class);
        }
    }

}
