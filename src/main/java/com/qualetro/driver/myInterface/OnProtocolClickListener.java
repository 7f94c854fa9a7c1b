/*
 * Callback receiving the clicked View, same signature as View.OnClickListener without extending
 * it.
 */
package com.qualetro.driver.myInterface;

import android.view.View;

public interface OnProtocolClickListener {

    void onClick(View view);
}
