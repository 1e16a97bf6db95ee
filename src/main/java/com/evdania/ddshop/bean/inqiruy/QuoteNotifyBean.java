package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class QuoteNotifyBean implements Serializable {
}
