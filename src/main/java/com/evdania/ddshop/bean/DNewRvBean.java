/*
 * Declares no fields or methods; it is only a serializable type.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class DNewRvBean implements Serializable {
}
