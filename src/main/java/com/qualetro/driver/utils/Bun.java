/*
 * Fluent wrapper around one android Bundle: each put stores the pair and returns the same Bun, so
 * calls can be chained. ok() then hands back the filled Bundle.
 */
package com.qualetro.driver.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class Bun {

    private Bundle bundle;

    public Bun() {
        this.bundle = new Bundle();
    }

    public Bun putString(String key, String value) {
        this.bundle.putString(key, value);
        return this;
    }

    public Bun putInt(String key, int value) {
        this.bundle.putInt(key, value);
        return this;
    }

    public Bun putBoolean(String key, boolean value) {
        this.bundle.putBoolean(key, value);
        return this;
    }

    public Bun putSerializable(String key, Serializable value) {
        this.bundle.putSerializable(key, value);
        return this;
    }

    public Bun putParcelable(String key, Parcelable value) {
        this.bundle.putParcelable(key, value);
        return this;
    }

    /**
     * Returns the live Bundle, not a copy, so any put made on this Bun afterwards also changes the
     * returned object.
     */
    public Bundle ok() {
        return this.bundle;
    }

}
