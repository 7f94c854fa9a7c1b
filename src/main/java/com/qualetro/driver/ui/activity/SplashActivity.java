/*
 * Startup screen that, on the first launch, shows an agreement popup before going on. After
 * agreement, or straight away on later launches, it asks for location and storage permissions.
 * Whatever the answer, it plays the splash animation and starts location updates. When the
 * animation ends, the presenter chooses the next screen, and the overridden startActivity closes
 * the splash. Successful location fixes are written to Hawk under fixed keys.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qualetro.driver.R;
import com.qualetro.driver.myInterface.OnProtocolClickListener;
import com.qualetro.driver.presenter.SplashPresenter;
import com.qualetro.driver.ui.activity.base.BaseActivity;
import com.qualetro.driver.ui.view.SplashView;
import com.qualetro.driver.widget.ProtocolPop;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {
    @BindView(R.id.img_splash)
    ImageView imgSplash;
    /**
     * True once the user has agreed; read from shared preferences with false as the default, so a
     * fresh install shows the popup.
     */
    boolean isFirst;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        isFirst = SPUtils.getInstance().getBoolean("isFirst", false);
        if (!isFirst) {
            // Touching outside cannot dismiss the popup, so the user must choose agree or
            // disagree.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ProtocolPop(this, new OnProtocolClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.tv_agree:
                                    isFirst = true;
                                    // Saved before the permission request, so the popup is skipped
                                    // on the next launch whatever the permission answer is.
                                    SPUtils.getInstance().put("isFirst", true);
                                    PermissionUtils.permission("LOCATION", "STORAGE")
                                            .callback(new PermissionUtils.SimpleCallback() {
                                                @Override
                                                public void onGranted() {
                                                    startAnim();
                                                    location();
                                                }

                                                @Override
                                                public void onDenied() {
                                                    // A denial still continues to the animation and
                                                    // location, so permissions do not block startup.
                                                    startAnim();
                                                    location();
                                                }

                                            }).request();
                                    break;

                                case R.id.tv_disagree:
                                    // Disagreeing closes the splash without starting location,
                                    // leaving the client null.
                                    finish();
                                    break;
                            }
                        }
                    })).show();
        } else {
            PermissionUtils.permission("LOCATION", "STORAGE")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            startAnim();
                            location();
                        }

                        @Override
                        public void onDenied() {
                            startAnim();
                            location();
                        }

                    }).request();

        }
    }

    /**
     * Creates a new client each time and starts repeated updates every 60000 ms, one fix per
     * minute, until onDestroy stops it.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(60000);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client stays null when location was never started, as on the disagree path, so only
        // a started client is stopped and released.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public void startAnim() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Navigation waits for the animation to end.
                presenter.navigate();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imgSplash.startAnimation(animation);
    }

    @Override
    public void startActivity(Class clazz) {
        // Finishing after starting the next screen keeps back navigation from returning to the
        // splash.
        super.startActivity(clazz);
        finish();
    }

    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only successful fixes are stored, and a failed fix leaves the values from the
                // last success in place; the keys, including their spelling, are read elsewhere
                // under these exact strings.
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    Log.d("高德定位1", amapLocation.getAddress());
                    Hawk.put("adress", amapLocation.getAddress());
                    Hawk.put("adress1", amapLocation.getDistrict());
                    Hawk.put("city", amapLocation.getCity());
                    Hawk.put("adcode", amapLocation.getAdCode());
                    Hawk.put("longitude", amapLocation.getLongitude());
                    Hawk.put("latitude", amapLocation.getLatitude());
                }
            }
        }
    };


}
