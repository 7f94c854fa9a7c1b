/*
 * Test screen that fills a LabelsView with four identical sample entries and shows each entry's
 * name as its label.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.base.BaseActivity;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class SzTestActivity extends BaseActivity {

    @BindView(R.id.taggroup)
    LabelsView tagGroup;

    @Override
    public void initListeners() {

        // Four entries with the same name and id, so four labels read "sz".
        List<BeanT> list = new ArrayList<>();
        list.add(new BeanT("sz", "111111"));
        list.add(new BeanT("sz", "111111"));
        list.add(new BeanT("sz", "111111"));
        list.add(new BeanT("sz", "111111"));

        // The provider maps each entry to its name; the id field is not shown.
        tagGroup.setLabels(list, new LabelsView.LabelTextProvider<BeanT>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BeanT data) {
                return data.name;
            }
        });


    }

    @Override
    public BasePresenterImp createPresenter() {
        // Returns no presenter, as this screen does not load any data.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sztest;
    }

    /**
     * Inner, non-static holder pairing a label name with an id.
     */
    public class BeanT{
        public String name;
        public String id;

        public BeanT(String name, String id) {
            this.name = name;
            this.id = id;
        }
    }
}
