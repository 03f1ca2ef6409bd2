/*
 * Shows a tips screen whose button closes it and retries login through OperatorLogin.opeLogin,
 * using the settings from the last login call.
 */
package com.bradedex.opelogin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bradedex.operatorlogin.R;

public class TipsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jk_opelogin_tips);

        findViewById(R.id.btn_jk_ope_tip_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules closing, so opeLogin still runs and starts FakeActivity.
                finish();
                OperatorLogin.opeLogin();
            }
        });

    }
}
