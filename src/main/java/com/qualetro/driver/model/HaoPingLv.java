/*
 * Declares no members, so its shape is exactly what it inherits from Res.
 */
package com.qualetro.driver.model;

import com.qualetro.driver.bean.Res;

public class HaoPingLv extends Res {
}
