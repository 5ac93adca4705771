/*
 * Screen that runs the base Activity setup, then inflates its own layout resource as the whole
 * content view.
 */
package com.telrarel.cash.comm.t19;

import android.app.Activity;
import android.os.Bundle;

import com.telrarel.cash.R;

public class E4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_com_telrarel_cash_comm_t19_activity_e4);
    }
}
