/*
 * Empty subclass of LSSRes, used as ApiService.ZhiFuDingJin's return type.
 */
package com.qualetro.driver.model;

public class ZhiFuDingJin extends LSSRes {
}
