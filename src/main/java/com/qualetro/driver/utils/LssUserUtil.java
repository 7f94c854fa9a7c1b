/*
 * Keeps the logged-in user, the driver record and one flow id string in the private preferences
 * file lss_user, the two objects as Gson JSON and the id as a plain string. Each put overwrites
 * its key and each remove deletes it, both with a synchronous commit, so a get made right after
 * sees the change.
 */
package com.qualetro.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;

/**
 * 登录用户、司机信息、人脸认证流程id的本地保存（SharedPreferences，对象存为json）
 */
public class LssUserUtil {

    private static final String USER = "user";
    private static final String OWN = "own";
    private static final String RENZHENG = "renzheng";

    private SharedPreferences sp;
    private Gson gson = new Gson();

    public LssUserUtil(Context context) {
        sp = context.getSharedPreferences("lss_user", Context.MODE_PRIVATE);
    }

    public void putUser(LSSLogin user) {
        sp.edit().putString(USER, gson.toJson(user)).commit();
    }

    public LSSLogin getUser() {
        // With nothing stored, the null default reaches Gson, which returns null for null input.
        // So this gives null before putUser or after removeUserInfo, and getOwn behaves the same
        // way.
        return gson.fromJson(sp.getString(USER, null), LSSLogin.class);
    }

    public void removeUserInfo() {
        sp.edit().remove(USER).commit();
    }

    public void putOwn(LSSOwn own) {
        sp.edit().putString(OWN, gson.toJson(own)).commit();
    }

    public LSSOwn getOwn() {
        return gson.fromJson(sp.getString(OWN, null), LSSOwn.class);
    }

    public void removeOwnInfo() {
        sp.edit().remove(OWN).commit();
    }

    public void putRenZheng(String flowId) {
        sp.edit().putString(RENZHENG, flowId).commit();
    }

    public String getRenZheng() {
        return sp.getString(RENZHENG, null);
    }

    public void removeRenZheng() {
        sp.edit().remove(RENZHENG).commit();
    }
}
