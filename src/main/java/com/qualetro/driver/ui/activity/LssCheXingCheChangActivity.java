/*
 * Lets a driver choose vehicle types and vehicle lengths from two label groups and returns the
 * choice to the calling screen. Setup passes the stored login token to the presenter, which
 * answers through cxccsuccess to fill both label views. Confirming reads the selected items from
 * both views and returns them as one string in the result Intent.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSCheXingCheChang;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.Xian;
import com.qualetro.driver.presenter.LssCheXingCheChangPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.ShengAdapter;
import com.qualetro.driver.ui.adapter.ShiAdapter;
import com.qualetro.driver.ui.adapter.XianAdapter;
import com.qualetro.driver.ui.view.CheXingCheChangView;
import com.qualetro.driver.utils.LssUserUtil;
import com.donkingliang.labels.LabelsView;

import java.util.List;

//车型车长
public class LssCheXingCheChangActivity extends ToolBarActivity<LssCheXingCheChangPresenter> implements CheXingCheChangView {


    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    @BindView(R.id.tv_queding)
    TextView tv_queding;

    @BindView(R.id.lbv_chechang)
    LabelsView lbv_chechang;
    @BindView(R.id.lbv_chexing)
    LabelsView lbv_chexing;

    @BindView(R.id.et_chechang)
    EditText et_chechang;


    private ShengAdapter shengadapter;


    private ShiAdapter shiadapter;

    private XianAdapter xianadapter;

    private String shengid;  //对应的省id,市id，县区id
    private String shiid;
    private String xianid;


    private int ssx = 0;
    private int shengp = -1;//sheng
    private int ship = -1; //shi
    private int xianp = -1; //xian

    Xian ssxlist;  //省市县


    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_chexingchechang;
    }


    @OnClick(R.id.img_qbback)
    public void backClick() {
        finish();

    }

    @OnClick(R.id.tv_queding)
    public void quedingclick() {

        // These casts hold because cxccsuccess fills lbv_chexing with CarTypesBean items and
        // lbv_chechang with CarLengthBean items, and the selection returns those data objects, not
        // the displayed text.
        List<LSSCheXingCheChang.ResultBean.CarTypesBean> select = (List<LSSCheXingCheChang.ResultBean.CarTypesBean>) lbv_chexing.getSelectLabelDatas();
        List<LSSCheXingCheChang.ResultBean.CarLengthBean> select1 = (List<LSSCheXingCheChang.ResultBean.CarLengthBean>) lbv_chechang.getSelectLabelDatas();
        // At least one type and one length must be selected; otherwise a toast asks for a choice
        // and the screen stays open.
        if (select.size() == 0 || select1.size() == 0) {
            toast("请根据规定选择相应车型车长");

            return;
        }
        String chexing = "";
        String chechang = "";

        // Each label gets a trailing comma, and lengths are appended after types, so types A and B
        // with length C give "A,B,C,", trailing comma included.
        for (LSSCheXingCheChang.ResultBean.CarTypesBean chexingdata : select) {
            chexing = chexing + chexingdata.getLabel() + ",";
        }
        for (LSSCheXingCheChang.ResultBean.CarLengthBean chechangdata : select1) {
            chechang = chechang + chechangdata.getLabel() + ",";
        }
        chexing = chexing + chechang;

        Intent i = new Intent();
        // The one key carType holds both types and lengths, built from getLabel values even though
        // the views display getName.
        i.putExtra("carType", chexing);
        // The caller must check for result code 30202 to read this extra.
        setResult(30202, i);
        finish();


    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        LssUserUtil userUtil = new LssUserUtil(getContext());
        LSSLogin lssLoginresp = userUtil.getUser();
        // If the stored user or its result is null, the token lookup throws inside this block, and
        // that or any exception from the request ends in a prompt to log in again instead of a
        // crash.
        try {
            presenter.LSSQueryList(lssLoginresp.getResult().getToken());
        } catch (Exception e) {
            e.toString();
            toast("请重新登录");
        }
    }


    @Override
    public LssCheXingCheChangPresenter createPresenter() {
        return new LssCheXingCheChangPresenter();
    }

    @Override
    public void initListeners() {

    }

    /**
     * Returns true for null or a zero-length sequence.
     */
    public static boolean isEmpty(CharSequence str) {
        return null == str || str.length() == 0;
    }


    @Override
    public void cxccsuccess(LSSCheXingCheChang data) {
        // The provider only decides the shown text (getName); the item itself stays attached to
        // its label and is what quedingclick reads back.
        lbv_chexing.setLabels(data.getResult().getCarTypes(), new LabelsView.LabelTextProvider<LSSCheXingCheChang.ResultBean.CarTypesBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, LSSCheXingCheChang.ResultBean.CarTypesBean data) {
                return data.getName();
            }

        });

        lbv_chechang.setLabels(data.getResult().getCarLength(), new LabelsView.LabelTextProvider<LSSCheXingCheChang.ResultBean.CarLengthBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, LSSCheXingCheChang.ResultBean.CarLengthBean data) {
                return data.getName();
            }

        });
    }

    @Override
    public void errorCxCc(String msg) {

    }
}
