/*
 * Shows the dialog_privacy layout and passes agree and disagree taps to two listeners set from
 * outside.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.telrarel.cash.R;

/**
 * The privacy notice shown at launch, with an agree and a disagree button.
 */
public class PrivacyDialog extends Dialog {

    public OnAgreeListener agreeListener;
    public OnDisagreeListener disagreeListener;

    public interface OnAgreeListener {
        void onAgreeClick();
    }

    public interface OnDisagreeListener {
        void onDisagreeClick();
    }

    public PrivacyDialog(Context context) {
        super(context);
        // Back presses and taps outside don't close it, so the user has to pick a button.
        setCancelable(false);
        setContentView(R.layout.dialog_privacy);
        // Neither handler dismisses the dialog, and both listeners must be set before a tap, since
        // they are called without a null check.
        findViewById(R.id.tv_agree).setOnClickListener(v -> agreeListener.onAgreeClick());
        findViewById(R.id.tv_disagree).setOnClickListener(v -> disagreeListener.onDisagreeClick());
    }

    public void setAgreeClickListener(OnAgreeListener listener) {
        agreeListener = listener;
    }

    public void setDisagreeClickListener(OnDisagreeListener listener) {
        disagreeListener = listener;
    }
}
