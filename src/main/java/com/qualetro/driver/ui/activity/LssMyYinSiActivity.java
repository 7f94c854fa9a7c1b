/*
 * Privacy settings screen with switch images for showing the name, the phone number and the
 * company. onResume reads the name and phone flags from the cached profile held by LssUserUtil and
 * redraws all switches through KaiGuan. Tapping a switch flips its 0/1 flag, redraws, sends that
 * single flag with the login token through the presenter, and writes the new flag back into the
 * cached profile. The company switch is only drawn and is never toggled.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.YinSi;
import com.qualetro.driver.presenter.LssYinSiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssYinSiView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

public class LssMyYinSiActivity extends ToolBarActivity<LssYinSiPresenter> implements LssYinSiView {
    @BindView(R.id.img_bawck)
    ImageView img_bawck;
    @OnClick({R.id.img_bawck})
    public void backClick()
    {finish();}
    @BindView(R.id.im_zhanshixingming)
    ImageView im_zhanshixingming;
    @BindView(R.id.im_zhenshishoujihao)
    ImageView im_zhenshishoujihao;
    @BindView(R.id.im_gongsi)
    ImageView im_gongsi;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_yinsi;
    }
    /**
     * Switch states are 0 (off) or 1 (on); gongsi is never changed in this class, so the company
     * switch is always drawn as off.
     */
    private int xingming=0;
    private int shouji=0;
    private int gongsi=0;
    @OnClick(R.id.im_zhanshixingming)
    protected void zsxmclick(){

        // Flips between 0 and 1; only these two values are produced here.
        if(xingming==0){
            xingming=1;
        }else {
            xingming=0;
        }
        // All three switches are redrawn together, so the image matches the new flag before the
        // request is sent.
        KaiGuan(xingming, shouji, gongsi);
        LssUserUtil userUtil = new LssUserUtil(getContext());
        LSSLogin login = userUtil.getUser();//local userinfo
        Map<String, String> map = new HashMap<>();
        // Only the changed flag is sent, as text: a flip from 0 sends {"isShowName": "1"}.
        map.put("isShowName",""+xingming);
        // Anything thrown while reading the token or calling the presenter is caught and dropped,
        // so the handler still goes on to update the cached profile below.
        try {
            presenter.PrivateSetting(login.getResult().getToken(),map);
        }catch (Exception e){
            e.toString();
        }
        // The cached profile is written here rather than in successyinsi, so the stored flag
        // follows the tap whatever the server replies, and onResume reads it back later.
        LSSOwn own =userUtil.getOwn();//get userinfo data
        own.getResult().setIsShowName(xingming);
        userUtil.putOwn(own);

    }
    /**
     * Same sequence as zsxmclick, applied to the phone flag and sent under the key isShowPhone.
     */
    @OnClick(R.id.im_zhenshishoujihao)
    protected void zssjclick(){

        if(shouji==0){
            shouji=1;
        }else {
            shouji=0;
        }
        KaiGuan(xingming, shouji, gongsi);

        LssUserUtil userUtil = new LssUserUtil(getContext());
        LSSLogin login = userUtil.getUser();//local userinfo
        Map<String, String> map = new HashMap<>();
        map.put("isShowPhone",""+shouji);
        try {
            presenter.PrivateSetting(login.getResult().getToken(),map);
        }catch (Exception e){
            e.toString();
        }
        LSSOwn own =userUtil.getOwn();//get userinfo data
        own.getResult().setIsShowPhone(shouji);
        userUtil.putOwn(own);

    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        LssUserUtil userUtil = new LssUserUtil(getContext());
        LSSOwn own =userUtil.getOwn();//get userinfo data
        // Appending "" turns the stored value into text for parseInt, so it must print as an
        // integer. This runs on every resume, so the switches are reloaded from the cached profile
        // each time the screen returns.
        xingming = Integer.parseInt(own.getResult().getIsShowName()+"");
        shouji = Integer.parseInt(own.getResult().getIsShowPhone()+"");
        KaiGuan(xingming, shouji, gongsi);

    }

    @Override
    public LssYinSiPresenter createPresenter() {
        return new LssYinSiPresenter();
    }

    @Override
    public void initListeners() {

    }
    /**
     * Draws each switch from its flag: 0 selects switch_btn_off and any other value selects
     * switch_btn_on. For example, (1, 0, 0) shows only the name switch as on.
     */
    public void KaiGuan(int xingming,int phone,int gs){
        if (gs==0){
            im_gongsi.setImageResource(R.drawable.switch_btn_off);
        }else {
            im_gongsi.setImageResource(R.drawable.switch_btn_on);
        }
        if (xingming==0){
            im_zhanshixingming.setImageResource(R.drawable.switch_btn_off);
        }else {
            im_zhanshixingming.setImageResource(R.drawable.switch_btn_on);
        }
        if (phone==0){
            im_zhenshishoujihao.setImageResource(R.drawable.switch_btn_off);
        }else {
            im_zhenshishoujihao.setImageResource(R.drawable.switch_btn_on);
        }

    }

    @Override
    public void successyinsi(YinSi yinSi) {
        // A reply only shows a toast; the click handlers have already set the switch images and
        // the cached flags.
        toast("修改成功");

    }

    @Override
    public void erroryinsi(String e) {

    }
}
