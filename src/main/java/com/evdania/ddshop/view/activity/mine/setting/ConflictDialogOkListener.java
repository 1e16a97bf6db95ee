/*
 * Click listener meant for the OK button of the one-certification-type notice dialog; it keeps the
 * listener that opened that dialog.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

public class ConflictDialogOkListener implements View.OnClickListener {

    private final PersonalCertConflictListener listener;


    public ConflictDialogOkListener(PersonalCertConflictListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
    }

}
