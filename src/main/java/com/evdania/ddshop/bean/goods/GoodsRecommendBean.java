/*
 * A serializable type with no fields or methods, so its instances carry no data.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsRecommendBean implements Serializable {
}
