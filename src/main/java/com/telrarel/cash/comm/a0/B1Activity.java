/*
 * This screen displays one fixed layout resource and nothing more, with no data, listeners or
 * state.
 */
package com.telrarel.cash.comm.a0;

import android.app.Activity;
import android.os.Bundle;

import com.telrarel.cash.R;

public class B1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.comm_com_telrarel_cash_comm_a0_activity_b1);
    }
}
