/*
 * Serves spinner rows for several bean types through one ArrayAdapter subclass. The closed view
 * and the drop-down rows both inflate the same resource and treat its root as a TextView. Each
 * picks the label field by testing the item's runtime type in a fixed order and shows plain
 * strings as they are. A new bean type needs the same branch added to both getView and
 * getDropDownView.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualetro.driver.bean.HuoWuShuLiang;
import com.qualetro.driver.bean.ShangYou;
import com.qualetro.driver.model.BDHuoWuLeiXing;
import com.qualetro.driver.model.BaoZhuang;
import com.qualetro.driver.model.CheLiangInfo;
import com.qualetro.driver.model.CheXing;
import com.rey.material.widget.TextView;

import java.util.List;

/**
 * T is unchecked because the constructor takes a raw List. Items of any type can be passed in, and
 * only the instanceof chain decides what is displayed.
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {
    /**
     * Holds the same list object handed to ArrayAdapter, so edits through this field change what
     * getItem and getCount return. The spinner still needs notifyDataSetChanged to redraw.
     */
    public List<T> data;
    /**
     * Layout id for both closed and drop-down rows, kept here because both overrides inflate it
     * themselves.
     */
    int resource = 0;

    public SpinnerAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.data = objects;
        this.resource = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; otherwise inflates against parent without
        // attaching, so the layout params come from the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);

        }
        // The layout's root must itself be a com.rey.material TextView, or this cast throws
        // ClassCastException.
        TextView dropDownItem = (TextView) convertView;
        T item = getItem(position);
        // Checks run top to bottom and the first match wins. An item that matches none of them, or
        // a null item, keeps whatever text the recycled row already had.
        if (item instanceof CheXing.ResultBean.RecordsBean) {
            dropDownItem.setText(((CheXing.ResultBean.RecordsBean) item).itemText);
        } else if (item instanceof HuoWuShuLiang.ResultBean.RecordsBean) {
            dropDownItem.setText(((HuoWuShuLiang.ResultBean.RecordsBean) item).itemText);
        } else if (item instanceof BaoZhuang.ResultBean.RecordsBean) {
            dropDownItem.setText(((BaoZhuang.ResultBean.RecordsBean) item).packName);
        } else if (item instanceof BDHuoWuLeiXing.ResultBean.RecordsBean) {
            dropDownItem.setText(((BDHuoWuLeiXing.ResultBean.RecordsBean) item).goodsName);
        } else if (item instanceof ShangYou.ResultBean.RecordsBean) {
            dropDownItem.setText(((ShangYou.ResultBean.RecordsBean) item).upstreamCustomersName);
        }else if (item instanceof CheLiangInfo.ResultBean.CarTypesBean) {
            dropDownItem.setText(((CheLiangInfo.ResultBean.CarTypesBean) item).itemText);
        }else if (item instanceof CheLiangInfo.ResultBean.ZaizhongBean) {
            dropDownItem.setText(((CheLiangInfo.ResultBean.ZaizhongBean) item).itemText);
        }else if (item instanceof CheLiangInfo.ResultBean.CarLengthBean) {
            dropDownItem.setText(((CheLiangInfo.ResultBean.CarLengthBean) item).itemText);
        }else if (item instanceof CheLiangInfo.ResultBean.VehicleColorBean) {
            dropDownItem.setText(((CheLiangInfo.ResultBean.VehicleColorBean) item).itemText);
        }else if (item instanceof CheLiangInfo.ResultBean.NengyuanleixingBean) {
            dropDownItem.setText(((CheLiangInfo.ResultBean.NengyuanleixingBean) item).itemText);
        }
        else if (item instanceof CheLiangInfo.ResultBean.GrossMassBean) {
            dropDownItem.setText(((CheLiangInfo.ResultBean.GrossMassBean) item).itemText);
        }
        else if (item instanceof CheLiangInfo.ResultBean.AxlenumBean) {
            dropDownItem.setText(((CheLiangInfo.ResultBean.AxlenumBean) item).itemText);
        }
        else if (item instanceof CheLiangInfo.ResultBean.TrailerCarTypesBean) {
            dropDownItem.setText(((CheLiangInfo.ResultBean.TrailerCarTypesBean) item).itemText);
        }
        else if (item instanceof CheLiangInfo.ResultBean.VolumeBean) {
            dropDownItem.setText(((CheLiangInfo.ResultBean.VolumeBean) item).itemText);
        }else if (item instanceof String) {
            dropDownItem.setText((String) item);
        }

        return convertView;
    }

    /**
     * Builds the closed-spinner view for the selected item in the same way as getDropDownView, so
     * both show the same label for a given item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        // The same TextView root is required here as for the drop-down rows.
        TextView textItem = (TextView) convertView;
        T item = getItem(position);
        if (item instanceof CheXing.ResultBean.RecordsBean) {
            textItem.setText(((CheXing.ResultBean.RecordsBean) item).itemText);
        } else if (item instanceof HuoWuShuLiang.ResultBean.RecordsBean) {
            textItem.setText(((HuoWuShuLiang.ResultBean.RecordsBean) item).itemText);
        } else if (item instanceof BaoZhuang.ResultBean.RecordsBean) {
            textItem.setText(((BaoZhuang.ResultBean.RecordsBean) item).packName);
        } else if (item instanceof BDHuoWuLeiXing.ResultBean.RecordsBean) {
            textItem.setText(((BDHuoWuLeiXing.ResultBean.RecordsBean) item).goodsName);
        } else if (item instanceof ShangYou.ResultBean.RecordsBean) {
            textItem.setText(((ShangYou.ResultBean.RecordsBean) item).upstreamCustomersName);
        }else if (item instanceof CheLiangInfo.ResultBean.CarTypesBean) {
            textItem.setText(((CheLiangInfo.ResultBean.CarTypesBean) item).itemText);
        }else if (item instanceof CheLiangInfo.ResultBean.ZaizhongBean) {
            textItem.setText(((CheLiangInfo.ResultBean.ZaizhongBean) item).itemText);
        }else if (item instanceof CheLiangInfo.ResultBean.CarLengthBean) {
            textItem.setText(((CheLiangInfo.ResultBean.CarLengthBean) item).itemText);
        }else if (item instanceof CheLiangInfo.ResultBean.VehicleColorBean) {
            textItem.setText(((CheLiangInfo.ResultBean.VehicleColorBean) item).itemText);
        }else if (item instanceof CheLiangInfo.ResultBean.NengyuanleixingBean) {
            textItem.setText(((CheLiangInfo.ResultBean.NengyuanleixingBean) item).itemText);
        }
        else if (item instanceof CheLiangInfo.ResultBean.GrossMassBean) {
            textItem.setText(((CheLiangInfo.ResultBean.GrossMassBean) item).itemText);
        }
        else if (item instanceof CheLiangInfo.ResultBean.AxlenumBean) {
            textItem.setText(((CheLiangInfo.ResultBean.AxlenumBean) item).itemText);
        }
        else if (item instanceof CheLiangInfo.ResultBean.TrailerCarTypesBean) {
            textItem.setText(((CheLiangInfo.ResultBean.TrailerCarTypesBean) item).itemText);
        }
        else if (item instanceof CheLiangInfo.ResultBean.VolumeBean) {
            textItem.setText(((CheLiangInfo.ResultBean.VolumeBean) item).itemText);
        }else if (item instanceof String) {
            textItem.setText(((String) item));
        }
        return convertView;
    }

}
