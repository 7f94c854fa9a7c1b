/*
 * Has no body, so everything it offers is inherited from LSSRes.
 */
package com.qualetro.driver.model;

public class LSSDriverDelete extends LSSRes {
}
