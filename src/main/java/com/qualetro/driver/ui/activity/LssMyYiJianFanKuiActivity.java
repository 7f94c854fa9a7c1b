/*
 * Feedback form that collects text and up to three uploaded images, and sends them through
 * LssYiJianFanKuiPresenter.FeedBack. If the data bundle carries a transportationNumber, the number
 * is shown and also sent with the feedback. Each tap on iv_tianjia picks one image; upload sends
 * it with the user's token and appends the returned URL to feedbackAdapter, whose list is the only
 * record of attached images. The add button is hidden at MAX_IMAGE and shown again when an item is
 * removed. tijiao joins the adapter's URLs with commas and submits them, and successfankui closes
 * the screen.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualetro.driver.R;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.presenter.LssYiJianFanKuiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.FeedbackAdapter;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.LssYiJianFanKuiView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 意见反馈（从运单详情进入时带 transportationNumber）
 */
public class LssMyYiJianFanKuiActivity extends ToolBarActivity<LssYiJianFanKuiPresenter> implements LssYiJianFanKuiView {

    /**
     * This limit is enforced only by hiding iv_tianjia once the adapter holds this many URLs; each
     * pick adds at most one.
     */
    private static final int MAX_IMAGE = 3;
    EditText et_neirong;
    View iv_tianjia;
    FeedbackAdapter feedbackAdapter;
    /**
     * Empty means the form was opened without a waybill, and the key is then left out of the
     * request.
     */
    private String transportationNumber = "";
    /**
     * A single picker presenter is reused for every pick.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        if (data != null && data.getString("transportationNumber") != null) {
            transportationNumber = data.getString("transportationNumber");
            TextView tv_yundanhao = findViewById(R.id.tv_yundanhao);
            tv_yundanhao.setText("运单号：" + transportationNumber);
            tv_yundanhao.setVisibility(View.VISIBLE);
        }
        et_neirong = findViewById(R.id.et_neirong);
        iv_tianjia = findViewById(R.id.iv_tianjia);
        RecyclerView rv_tupian = findViewById(R.id.rv_tupian);
        rv_tupian.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        feedbackAdapter = new FeedbackAdapter(new ArrayList<String>(), getContext());
        rv_tupian.setAdapter(feedbackAdapter);
    }

    @Override
    public void initListeners() {
        // A click on any child inside an item removes that item; the list is then below the limit,
        // so the add button is shown again.
        feedbackAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                feedbackAdapter.remove(position);
                iv_tianjia.setVisibility(View.VISIBLE);
            }
        });
        iv_tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        findViewById(R.id.tv_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao();
            }
        });
    }

    private void pickImage() {
        // Each pick allows one image, offers the camera and completes as soon as an image is
        // selected, so the callback reads only the first item.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(1)
                .mimeTypes(MimeType.ofImage())
                .showCamera(true)
                .setSinglePickWithAutoComplete(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                        upload(list.get(0).getPath());
                    }

                    // A cancelled or failed pick leaves the form unchanged.
                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });
    }

    private void upload(String path) {
        showDialog();
        String token = new LssUserUtil(getContext()).getUser().getResult().getToken();
        UploadImageFileUtil.uploadSingleImageFile(token, new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                toast("图片上传失败，请重新上传");
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                dismissDialog();
                // Any code other than 200 counts as a failure and shows the server's message;
                // nothing is added to the list.
                if (uploadImage.code != 200) {
                    toast(uploadImage.message);
                    return;
                }
                // Appends to the adapter's backing list directly, so the full refresh on the next
                // line is needed for the new image to appear.
                feedbackAdapter.getData().add(uploadImage.result);
                feedbackAdapter.notifyDataSetChanged();
                // Example: the third successful upload brings the size to 3, which hides the add
                // button.
                if (feedbackAdapter.getData().size() >= MAX_IMAGE) {
                    iv_tianjia.setVisibility(View.GONE);
                }
            }
        });
    }

    private void tijiao() {
        String neirong = et_neirong.getText().toString().trim();
        if (StringUtil.isEmpty(neirong)) {
            toast("请输入反馈内容");
            return;
        }
        StringBuilder images = new StringBuilder();
        // Example: URLs a and b give "a,b"; with no images, images is sent as an empty string.
        for (String url : feedbackAdapter.getData()) {
            if (images.length() > 0) {
                images.append(",");
            }
            images.append(url);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", neirong);
        map.put("images", images.toString());
        // The waybill number is sent only when one was passed in.
        if (!StringUtil.isEmpty(transportationNumber)) {
            map.put("transportationNumber", transportationNumber);
        }
        showDialog();
        presenter.FeedBack(map);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_yijianfankui;
    }

    @Override
    protected CharSequence provideTitle() {
        return "意见反馈";
    }

    @Override
    public LssYiJianFanKuiPresenter createPresenter() {
        return new LssYiJianFanKuiPresenter();
    }

    @Override
    public void successfankui(String result) {
        dismissDialog();
        toast("提交成功，感谢您的反馈");
        finish();
    }

    @Override
    public void errorfankui(String error) {
        dismissDialog();
        toast(error);
    }

    /**
     * Callbacks of the view interface that this screen leaves empty.
     */
    @Override
    public void successsc(String result) {
    }

    @Override
    public void errorsc(String error) {
    }
}
