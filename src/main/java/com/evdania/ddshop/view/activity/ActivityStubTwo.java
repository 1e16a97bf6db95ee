/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package com.evdania.ddshop.view.activity;

public abstract class ActivityStubTwo {
}
