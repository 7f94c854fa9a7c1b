/*
 * Screen for rating the evaluatee of an order. It reads the order and evaluatee ids from the
 * launching intent. On button press it sends the star grade and trimmed text through the presenter
 * and shows a progress dialog. success closes the screen, while error only reports the message and
 * leaves the screen open for another try.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.CommentItem;
import com.qualetro.driver.presenter.CommentPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.CommentView;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价货主
 */
public class CommentActivity extends ToolBarActivity<CommentPresenter> implements CommentView {
    RatingBar rbGrade;
    EditText etContent;
    private String orderId = "";
    private String evaluateeId = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_comment;
    }

    @Override
    protected CharSequence provideTitle() {
        return "评价货主";
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The launching intent must carry a "data" bundle, or the next line throws; missing keys
        // just leave the ids null.
        Bundle data = getIntent().getBundleExtra("data");
        orderId = data.getString("orderId");
        evaluateeId = data.getString("evaluateeId");
        rbGrade = findViewById(R.id.rb_grade);
        etContent = findViewById(R.id.et_content);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // RatingBar returns a float and the cast truncates, so 3.5 stars is sent as grade
                // 3.
                map.put("grade", (int) rbGrade.getRating());
                map.put("otherTag", etContent.getText().toString().trim());
                map.put("evaluateeId", evaluateeId);
                showDialog();
                // The order id travels apart from the map, matching ApiService.addComment, which
                // puts the id in the query string and the map in the body.
                presenter.addComment(orderId, map);
            }
        });
    }

    @Override
    public void getCommentList(CommentItem commentList) {
    }

    @Override
    public void success(String result) {
        dismissDialog();
        toast(result);
        finish();
    }

    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }
}
