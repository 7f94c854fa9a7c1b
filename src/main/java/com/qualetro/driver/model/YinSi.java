/*
 * Empty subclass of LSSRes, giving ApiService.PrivateSetting its own return type.
 */
package com.qualetro.driver.model;

public class YinSi extends LSSRes {
}
