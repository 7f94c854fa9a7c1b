/*
 * Declares no members, so it has exactly the fields and behavior of LSSRes.
 */
package com.qualetro.driver.model;

public class AddChangYongXianLu extends LSSRes {
}
