/*
 * Wires the add-vehicle screen's layout views into fields of XinZengCheLiangActivity and routes
 * taps on ten of them to the activity's handler methods. The constructor finds each view by
 * resource ID under a root view, casts it to the declared widget type and assigns it to the
 * activity. For clickable views it also keeps the view in a private field and attaches a
 * debouncing listener. unbind reverses this: it nulls every assigned activity field, detaches the
 * ten listeners and drops its own references. Binding needs the activity's layout to be set
 * already, and unbind may run only once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.rey.material.widget.Spinner;

/**
 * 添加车辆
 */
public class XinZengCheLiangActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields receive the views. unbind sets it to null, which is also how a second
     * unbind call is detected.
     */
    private XinZengCheLiangActivity target;

    /**
     * Each view that gets a click listener is also stored in one of these ten fields so unbind can
     * remove the listener later. Views bound without a listener are not kept here.
     */
    private View view7f0901e0;

    private View view7f09054c;

    private View view7f0901cb;

    private View view7f0901cc;

    private View view7f0901ce;

    private View view7f09054a;

    private View view7f090207;

    private View view7f0901c2;

    private View view7f0901c3;

    private View view7f0901c4;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; otherwise the required lookups below fail.
     */
    public XinZengCheLiangActivity_ViewBinding(XinZengCheLiangActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required. If an ID is absent under source, or the view is not of the
     * stated class, Utils throws an IllegalStateException whose message includes the quoted field
     * and method description. The whole binding then fails rather than leaving a null field.
     */
    public XinZengCheLiangActivity_ViewBinding(final XinZengCheLiangActivity target, View source) {
        this.target = target;

        View view;
        // The one found view is both cast into the activity field and kept locally, so the
        // listener and the field refer to the same instance.
        view = Utils.findRequiredView(source, R.id.img_baaaack, "field 'img_baaaack' and method 'dianjishijian'");
        target.img_baaaack = Utils.castView(view, R.id.img_baaaack, "field 'img_baaaack'", ImageView.class);
        view7f0901e0 = view;
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind clears the listener. DebouncingOnClickListener ignores further taps on any
        // debounced view until the main thread has run the re-enable step posted by the first tap,
        // so a quick double tap calls dianjishijian once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dianjishijian();
            }
        });

        // Text fields get no listener here, so they are not stored in the view fields and unbind
        // only nulls them on the activity.
        target.et_chepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'et_chepaihao'", EditText.class);
        target.et_xingshizhenghao = Utils.findRequiredViewAsType(source, R.id.et_xingshizhenghao, "field 'et_xingshizhenghao'", EditText.class);
        target.et_xingshizhengriqi = Utils.findRequiredViewAsType(source, R.id.et_xingshizhengriqi, "field 'et_xingshizhengriqi'", EditText.class);
        target.et_xuekezhenghao = Utils.findRequiredViewAsType(source, R.id.et_xuekezhenghao, "field 'et_xuekezhenghao'", EditText.class);
        target.etXukezheng = Utils.findRequiredViewAsType(source, R.id.et_xukezheng, "field 'etXukezheng'", EditText.class);
        target.etVehicleOwner = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner, "field 'etVehicleOwner'", EditText.class);

        // Unlike dianjishijian, timeClick and the handlers below receive the clicked view as an
        // argument.
        view = Utils.findRequiredView(source, R.id.tv_xuekezhengriqi, "field 'tv_xuekezhengriqi' and method 'timeClick'");
        target.tv_xuekezhengriqi = Utils.castView(view, R.id.tv_xuekezhengriqi, "field 'tv_xuekezhengriqi'", TextView.class);
        view7f09054c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.timeClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.im_xingshizheng, "field 'im_xingshizheng' and method 'carFrontClick'");
        target.im_xingshizheng = Utils.castView(view, R.id.im_xingshizheng, "field 'im_xingshizheng'", ImageView.class);
        view7f0901cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.carFrontClick(v);
            }
        });

        // The quoted description is used only in the exception message when the lookup or cast
        // fails, so it must match the field and method names for that message to be accurate.
        view = Utils.findRequiredView(source, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye' and method 'DriverLisenceSecondSheetUrlClick'");
        target.imXingshizhengFuye = Utils.castView(view, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye'", ImageView.class);
        view7f0901cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.DriverLisenceSecondSheetUrlClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.im_xukezheng, "field 'im_xukezheng' and method 'xukezhengClick'");
        target.im_xukezheng = Utils.castView(view, R.id.im_xukezheng, "field 'im_xukezheng'", ImageView.class);
        view7f0901ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xukezhengClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_xinzeng, "field 'tv_xinzeng' and method 'xinzengClick'");
        target.tv_xinzeng = Utils.castView(view, R.id.tv_xinzeng, "field 'tv_xinzeng'", TextView.class);
        view7f09054a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xinzengClick(v);
            }
        });

        // These are com.rey.material Spinner widgets, not android.widget.Spinner, and the type
        // check uses that class. A layout entry of another spinner class makes binding throw.
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
        target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
        target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
        target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);

        view = Utils.findRequiredView(source, R.id.iv_car_people, "field 'ivCarPeople' and method 'rchyClick'");
        target.ivCarPeople = Utils.castView(view, R.id.iv_car_people, "field 'ivCarPeople'", ImageView.class);
        view7f090207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rchyClick(v);
            }
        });

        target.etTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_total_weight, "field 'etTotalWeight'", EditText.class);
        target.etVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_vehicle_weight, "field 'etVehicleWeight'", EditText.class);

        // Trailer views are required like all the others, so the layout must contain them whatever
        // the visibility of the trailer section.
        view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng' and method 'trailerCarFrontClick'");
        target.imTrailerXingshizheng = Utils.castView(view, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng'", ImageView.class);
        view7f0901c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.trailerCarFrontClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye' and method 'trailerCarBackClick'");
        target.imTrailerXingshizhengFuye = Utils.castView(view, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye'", ImageView.class);
        view7f0901c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.trailerCarBackClick(v);
            }
        });

        target.etTrailerCarNum = Utils.findRequiredViewAsType(source, R.id.et_trailer_car_num, "field 'etTrailerCarNum'", EditText.class);
        target.trailerSpinner1 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner1, "field 'trailerSpinner1'", Spinner.class);
        target.etTrailerTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_total_weight, "field 'etTrailerTotalWeight'", EditText.class);
        target.etTrailerVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_vehicle_weight, "field 'etTrailerVehicleWeight'", EditText.class);
        target.trailerSpinner2 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner2, "field 'trailerSpinner2'", Spinner.class);
        target.etTrailerXuekezhenghao = Utils.findRequiredViewAsType(source, R.id.et_trailer_xuekezhenghao, "field 'etTrailerXuekezhenghao'", EditText.class);

        // Taps on imTrailerXukezheng go to onViewClicked, which receives the tapped view.
        view = Utils.findRequiredView(source, R.id.im_trailer_xukezheng, "field 'imTrailerXukezheng' and method 'onViewClicked'");
        target.imTrailerXukezheng = Utils.castView(view, R.id.im_trailer_xukezheng, "field 'imTrailerXukezheng'", ImageView.class);
        view7f0901c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The remaining views are bound without listeners, so unbind only nulls them on the
        // activity.
        target.llTrailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'llTrailer'", LinearLayout.class);
        target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red1, "field 'tvRed1'", TextView.class);
        target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red2, "field 'tvRed2'", TextView.class);
        target.tvRed3 = Utils.findRequiredViewAsType(source, R.id.tv_red3, "field 'tvRed3'", TextView.class);
    }

    /**
     * May run only once. Afterwards every view field the constructor assigned on the activity is
     * null, so activity code that reads them then gets null.
     */
    @Override
    public void unbind() {
        XinZengCheLiangActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared first. The local copy is used for the nulling
        // below.
        this.target = null;

        // All 32 fields assigned in the constructor are nulled so the activity no longer holds the
        // views.
        target.img_baaaack = null;
        target.et_chepaihao = null;
        target.et_xingshizhenghao = null;
        target.et_xingshizhengriqi = null;
        target.et_xuekezhenghao = null;
        target.etXukezheng = null;
        target.etVehicleOwner = null;
        target.tv_xuekezhengriqi = null;
        target.im_xingshizheng = null;
        target.imXingshizhengFuye = null;
        target.im_xukezheng = null;
        target.tv_xinzeng = null;
        target.spinner1 = null;
        target.spinner3 = null;
        target.spinner4 = null;
        target.spinner5 = null;
        target.ivCarPeople = null;
        target.etTotalWeight = null;
        target.etVehicleWeight = null;
        target.imTrailerXingshizheng = null;
        target.imTrailerXingshizhengFuye = null;
        target.etTrailerCarNum = null;
        target.trailerSpinner1 = null;
        target.etTrailerTotalWeight = null;
        target.etTrailerVehicleWeight = null;
        target.trailerSpinner2 = null;
        target.etTrailerXuekezhenghao = null;
        target.imTrailerXukezheng = null;
        target.llTrailer = null;
        target.tvRed1 = null;
        target.tvRed2 = null;
        target.tvRed3 = null;

        // Each listener is removed before its field is nulled, because the field must still hold
        // the view when setOnClickListener(null) is called. Removing it breaks the reference from
        // the view to the activity held by the anonymous listener.
        view7f0901e0.setOnClickListener(null);
        view7f0901e0 = null;
        view7f09054c.setOnClickListener(null);
        view7f09054c = null;
        view7f0901cb.setOnClickListener(null);
        view7f0901cb = null;
        view7f0901cc.setOnClickListener(null);
        view7f0901cc = null;
        view7f0901ce.setOnClickListener(null);
        view7f0901ce = null;
        view7f09054a.setOnClickListener(null);
        view7f09054a = null;
        view7f090207.setOnClickListener(null);
        view7f090207 = null;
        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
        view7f0901c3.setOnClickListener(null);
        view7f0901c3 = null;
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
    }
}
