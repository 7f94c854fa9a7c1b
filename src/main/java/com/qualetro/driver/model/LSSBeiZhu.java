/*
 * Declares no members; it is LSSRes under its own type name.
 */
package com.qualetro.driver.model;

public class LSSBeiZhu extends LSSRes {
}
