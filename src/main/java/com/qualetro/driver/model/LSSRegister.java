/*
 * An empty subclass, so it carries exactly the fields of LSSRes.
 */
package com.qualetro.driver.model;

public class LSSRegister extends LSSRes {
}
