/*
 * Parameterises RecyclerViewPresenter with LssJiaRuCheDuiView and overrides getData with a body
 * that issues no request.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.ui.view.LssJiaRuCheDuiView;

public class LssMyXinZengSiJiPresenter extends RecyclerViewPresenter<LssJiaRuCheDuiView> {
    @Override
    public void getData(int pageIndex, int pageSize, String carriageTypeName, String vehicleStatus, String vehicleCubage, String vehicleTon, String vehicleLength, String carNumber, String transportStatus) {

    }
}
