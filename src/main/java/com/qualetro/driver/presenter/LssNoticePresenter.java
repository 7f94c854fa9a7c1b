/*
 * Loads and updates message records for LssNoticeView through OkGo rather than the Rx subscription
 * path. Each request sends the stored login token as the X-Access-Token header. getData fetches
 * one page filtered by messageType and parses it with Gson into XiaoXi. allRead, allDelete and
 * alreadyRead each send a one-field JSON body and read the reply with org.json. A successful
 * update is passed to view.success with a fixed tag string naming the request, so one view
 * callback serves all three.
 */
package com.qualetro.driver.presenter;

import android.util.Log;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.XiaoXi;
import com.qualetro.driver.ui.view.LssNoticeView;
import com.qualetro.driver.utils.LogUtil;
import com.qualetro.driver.utils.LssUserUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LssNoticePresenter extends RecyclerViewPresenterlss<LssNoticeView> {

    @Override
    public void getData(int messageType, int pageNo, final int count, String text) {
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
        OkGo.<String>get("https://freight.example/jeecg-boot/ntocc/tmsMessagePush/queryList")
                .headers("X-Access-Token", lssLogin.getResult().getToken())
                .params("messageType", messageType)
                .params("pageNo", pageNo)
                .params("pageSize", count)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("全部消息",response.body());
                        XiaoXi xiaoXi = new Gson().fromJson(response.body(),XiaoXi.class);
                        // A non-200 code returns early, so the list and the paging state stay as
                        // they were.
                        if(xiaoXi.code != 200) {
                            view.errorNotice(xiaoXi.message);
                            return;
                        }
                        view.successNotice(xiaoXi);
                        // With count 20, a page of 19 records calls noMore and a page of 20 calls
                        // hasMore.
                        if(xiaoXi.result.records.size() < count) {
                            view.noMore();
                        } else {
                            view.hasMore();
                        }
                    }
                });
    }

    @Override
    public void allRead(String messageType) {
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
        Map<String,String> map= new HashMap<>();
        map.put("messageType",messageType);
        String jsonStr=new Gson().toJson(map);
        // Sent as PUT with a JSON body, unlike getData, which sends query parameters.
        OkGo.<String>put("https://freight.example/jeecg-boot/ntocc/tmsMessagePush/allRead")
                .headers("X-Access-Token", lssLogin.getResult().getToken())
                .upJson(jsonStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("全部已读",response.body());
                        try {
                            JSONObject jso = new JSONObject(response.body());
                            // The code is read with getString and compared with the text "200". On
                            // success the result field is passed on as a string, along with the
                            // tag that tells the view which request finished.
                            if(jso.getString("code").equals("200")){
                                view.success(jso.getString("result"),"ntocc/tmsMessagePush/allRead");
                            }else{
                                view.errorNotice(jso.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void allDelete(String messageType) {
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
        Map<String,String> map= new HashMap<>();
        map.put("messageType",messageType);
        String jsonStr=new Gson().toJson(map);
        OkGo.<String>post("https://freight.example/jeecg-boot/ntocc/tmsMessagePush/allDelete")
                .headers("X-Access-Token", lssLogin.getResult().getToken())
                .upJson(jsonStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("清空",response.body());
                        try {
                            JSONObject jso = new JSONObject(response.body());
                            if(jso.getString("code").equals("200")){
                                view.success(jso.getString("result"),"ntocc/tmsMessagePush/allDelete");
                            }else{
                                view.errorNotice(jso.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void alreadyRead(String id) {
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
        Map<String,String> map= new HashMap<>();
        map.put("id",id);
        String jsonStr=new Gson().toJson(map);
        // Uses PUT like allRead; the tag passed to view.success lets the view tell this reply from
        // the other two.
        OkGo.<String>put("https://freight.example/jeecg-boot/ntocc/tmsMessagePush/alreadyRead")
                .headers("X-Access-Token", lssLogin.getResult().getToken())
                .upJson(jsonStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("用户已读",response.body());
                        try {
                            JSONObject jso = new JSONObject(response.body());
                            if(jso.getString("code").equals("200")){
                                view.success(jso.getString("result"),"ntocc/tmsMessagePush/alreadyRead");
                            }else{
                                view.errorNotice(jso.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
