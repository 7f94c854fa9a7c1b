/*
 * Creates a new route from a chosen start area and end area. Each row opens a city picker for a
 * result. onActivityResult writes the returned name into the matching text view and the returned
 * code into shifadi or mudidi. Submitting is refused while either code is empty. Otherwise a
 * non-cancelable loading dialog is shown and the presenter is called. The presenter answers
 * through successsc, which dismisses the dialog and closes the screen, or errorsc, which hides it
 * and shows the message. The dialog is built in initListeners, so tjclick depends on that having
 * run.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.XinZengChangPaoPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.XinZengChangPaoView;
import com.blankj.utilcode.util.StringUtils;
import com.rey.material.app.Dialog;

import java.util.HashMap;
import java.util.Map;

public class XinZengChangPaoActivity extends ToolBarActivity<XinZengChangPaoPresenter> implements XinZengChangPaoView {
    @BindView(R.id.im_fk)
    ImageView im_fk;
    @BindView(R.id.ll_q)
    LinearLayout ll_q;
    @BindView(R.id.ll_m)
    LinearLayout ll_m;
    @BindView(R.id.address_start)
    TextView address_start;
    @BindView(R.id.address_end)
    TextView address_end;
    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;
    String imgfankui = "";
    /**
     * This and mudidi hold area codes returned by the picker, not display names. They stay empty
     * until a pick delivers a code.
     */
    String shifadi = "";
    String mudidi = "";
    Dialog dialog;

    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @OnClick(R.id.ll_q)
    public void fahuodiclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "fahuodi");
        // Request code 30001 is how onActivityResult knows this result belongs to the start area.
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class)
                .putExtra("data", bundle), 30001);
    }

    @OnClick(R.id.ll_m)
    public void mudidi() {

        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "mudidi");
        // Request code 30002 routes this result to the end area and mudidi.
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class)
                .putExtra("data", bundle), 30002);

    }

    @OnClick(R.id.tv_tijiao)
    public void tjclick() {
        // StringUtils.isEmpty treats null as empty too, so a pick that returned no "code" extra
        // still blocks the submit.
        if (StringUtils.isEmpty(shifadi) || StringUtils.isEmpty(mudidi)){
            toast("始发地或目的地不能为空");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("loadingAreaId",shifadi);
        map.put("unloadAreaId",mudidi);
        // cancelable(false) was set in initListeners, so the user cannot close this dialog. It
        // stays up until successsc or errorsc closes it.
        dialog.show();
        presenter.XinZengChangPao(map);
    }

    @OnClick(R.id.im_fk)
    public void backClick() {
        finish();
    }

    @Override
    public void initListeners() {
        dialog = new Dialog(getContext());
        dialog.backgroundColor(R.color.white);
        dialog.contentView(R.layout.loading);
        dialog.cancelable(false);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.changpaoxinzeng;
    }


    @Override
    public XinZengChangPaoPresenter createPresenter() {
        return new XinZengChangPaoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Map<String, Object> map = new HashMap<>();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. If the picker returns without a data Intent, getStringExtra
        // throws here and the empty catch leaves both the text and the code unchanged.
        try {
            if (requestCode == 30001) {
                address_start.setText(data.getStringExtra("addressName"));
                shifadi = data.getStringExtra("code");
            } else if (requestCode == 30002) {
                address_end.setText(data.getStringExtra("addressName"));
                mudidi = data.getStringExtra("code");
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void successsc(String mag) {
        dialog.dismiss();
        finish();
        toast(mag);

    }

    @Override
    protected CharSequence provideTitle() {
        // An empty title. The layout's im_fk view acts as the back control through backClick.
        return "";
    }

    @Override
    public void errorsc(String msg) {
        dialog.hide();
        toast(msg);
    }
}
