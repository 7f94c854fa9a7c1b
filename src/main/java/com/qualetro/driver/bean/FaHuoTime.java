package com.qualetro.driver.bean;

/*
 * <p>   发货时间（字典）</p>
 */
public class FaHuoTime extends DictBean {
}
