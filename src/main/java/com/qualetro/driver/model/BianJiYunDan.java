/*
 * Adds nothing to LSSRes; every field and method comes from that parent.
 */
package com.qualetro.driver.model;

public class BianJiYunDan extends LSSRes {
}
