package com.qualetro.driver.model;

/**
 * 车型车长：与货源筛选条件同一结构（carTypes、carLength）
 */
public class LSSCheXingCheChang extends ShaiXuan {
}
