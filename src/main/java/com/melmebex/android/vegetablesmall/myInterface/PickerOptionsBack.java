/*
 * Receives a picker's chosen option values, or a time as a long, through overloaded callbacks.
 */
package com.melmebex.android.vegetablesmall.myInterface;

/** 弹框反馈option
 *
 */

public interface PickerOptionsBack {

    void optionsBack(String options1, int n);

    void optionsBack(String options1, int option2,int n);

    void optionsTimeBack(long time);

    void optionsTimeBack(long time, int n);
}
