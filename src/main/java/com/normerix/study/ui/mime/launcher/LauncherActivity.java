/*
 * Shows a splash screen that waits out a short countdown, then gates startup on privacy consent
 * before handing off to the main screen. onCreate attaches the presenter and starts a timer whose
 * completion calls permissionsCheck, which either shows a consent dialog or calls
 * presenter.initWithPermissions directly. toMain, the view side of the contract, plays a splash
 * event in binding.container and opens MainActivity when that event finishes. The countdown handle
 * is the only state kept between callbacks, and disposing it in onDestroy is what cancels the
 * pending hand-off.
 */
package com.normerix.study.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.normerix.study.R;
import com.normerix.study.common.App;
import com.normerix.study.databinding.ActivityLauncherBinding;
import com.normerix.study.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter>
        implements LauncherContract.View {
    /**
     * Subscription handle for the countdown, captured in onSubscribe and disposed in onDestroy.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before the timer can complete, because permissionsCheck may
        // call presenter.initWithPermissions.
        createPresenter(new LauncherPresenter(this));
        // Emits at 0 s, 1 s and 2 s; these ticks map to 2, 1 and 0, and take(3) cuts the stream
        // off there, so it completes about two seconds after onCreate, on the main thread because
        // of observeOn.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer value) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Reached only through completion, so the countdown values themselves are
                        // never used.
                        permissionsCheck();
                    }
                });
    }

    /**
     * A launcher closed before the countdown ends neither shows the dialog nor opens the main screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdown.dispose();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    /**
     * Finishing after starting MainActivity removes the launcher from the back stack, so Back from
     * the main screen does not return here.
     */
    private void start() {
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void permissionsCheck() {
        // The stored consent flag stays false until the user accepts, so the dialog appears on
        // every launch until then.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs are initialised before the presenter work and before the flag
                // is saved, so they start only once consent is given.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining leaves through exit rather than continuing, so no initialisation
                // happens without consent.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy text on top of the launcher; the dialog is not dismissed here,
                // so the user comes back to it. The type extra selects privacy versus agreement
                // content.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "教育百师通");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "教育百师通");
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void toMain() {
        // start runs only from eventFinish, so the main screen opens after the splash event ends
        // rather than at once.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                start();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
