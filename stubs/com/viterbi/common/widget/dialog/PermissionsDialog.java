package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library: the consent dialog shown before
 * first use, with links to the privacy policy and the user agreement.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 24);
        TextView message = new TextView(context);
        message.setText("感谢您的信任！请您阅读并同意《隐私政策》和《用户协议》后开始使用。");
        layout.addView(message);
        addButton(layout, "《隐私政策》", callback::onYinsi);
        addButton(layout, "《用户协议》", callback::onXieyi);
        addButton(layout, "同意", () -> {
            dismiss();
            callback.onYes();
        });
        addButton(layout, "不同意", () -> {
            dismiss();
            callback.onNo();
        });
        setContentView(layout);
    }

    private static void addButton(LinearLayout layout, String text, Runnable action) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        layout.addView(button);
    }
}
