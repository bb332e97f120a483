package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's base library: shows the privacy policy or the
 * user agreement, as the "type" extra picks, with the company and app names of the extras.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        setTitle(privacy ? "隐私政策" : "用户协议");
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText(privacy
                ? String.format("%s（%s）尊重并保护您的隐私。本应用不收集您的个人信息，所看的文章只保存在本机。", app, company)
                : String.format("欢迎使用%s。%s为您提供学习方法文章的浏览服务，请您合法使用。", app, company));
        setContentView(text);
    }
}
