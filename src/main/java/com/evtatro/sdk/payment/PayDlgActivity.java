/*
 * Shows a payment dialog screen whose logo, title, message and up to three buttons come from a
 * serialized PayDlgVO passed in the launching intent. start stores the caller's callback in the
 * static sPayCallback before launching, onClick forwards each button press to it, and onDestroy
 * clears it. Only one callback is held at a time across all instances. When a callback is set, a
 * button press does not finish the screen; closing it is left to the callback or the back key.
 */
package com.evtatro.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.evtatro.sdk.payment.vo.PayDlgVO;

import app.cache.device.StringUtils;
import app.common.ACache.Utils2.Logger;
import app.immersive.ImmersiveHelper;

/**
 * 支付对话框
 */
public class PayDlgActivity extends BaseHandlerACActivity implements View.OnClickListener {

    private static final String TAG = PayDlgActivity.class.getSimpleName();

    /**
     * Static so that start can hand the callback over before the activity exists; every instance
     * shares it.
     */
    public static IPayDlgCallback sPayCallback;
    public ImageView ivLogo;
    /**
     * -1 means no logo; onCreate applies only positive ids.
     */
    public int logo_id = -1;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvOK;
    public TextView tvCancel;
    public TextView tvNeutral;
    public String title;
    public String content;
    public String ok;
    public String cancel;
    public String neutral;
    /**
     * When false, the back key is ignored and the action bar is hidden.
     */
    public boolean isCancel = true;

    public static void start(Activity ctx, PayDlgVO payDlgVO) {
        start(ctx, payDlgVO, null);
    }

    public static void start(Activity ctx, PayDlgVO payDlgVO, IPayDlgCallback payCallback) {

        Intent data = new Intent(ctx, PayDlgActivity.class);
        data.putExtra("paydlgvo", payDlgVO);
        sPayCallback = payCallback;

        BaseUtils.startActivity(ctx, data);
    }

    @Override
    public void onBackPressed() {
        if (isCancel) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // With no callback a click has nothing to deliver, so any click just closes the screen.
        if (sPayCallback == null) {
            finish();
            return;
        }

        if (view.getId() == R.id.tv_ok) {
            sPayCallback.sure();
        } else if (view.getId() == R.id.tv_cancel) {
            sPayCallback.cancel();
        } else if (view.getId() == R.id.tv_neutral) {
            sPayCallback.neutral();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersiveHelper.setupImmersiveLayout(this, R.layout.xpay_activity_buy_vip_sucess, R.color.xpayHeadRed, R.color.white, false, false);
        } else {
            setContentView(R.layout.xpay_activity_buy_vip_sucess);
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvOK = (TextView) findViewById(R.id.tv_ok);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvNeutral = (TextView) findViewById(R.id.tv_neutral);

        Intent intent = getIntent();
        // A missing extra leaves every field at its default: no logo, no texts, and isCancel true.
        PayDlgVO payDlgVO = (PayDlgVO) intent.getSerializableExtra("paydlgvo");
        if (payDlgVO != null) {
            logo_id = payDlgVO.getLogo_id();
            title = payDlgVO.getTitle();
            content = payDlgVO.getContent();
            ok = payDlgVO.getOk();
            cancel = payDlgVO.getCancel();
            neutral = payDlgVO.getNeutral();
            isCancel = payDlgVO.isCancel();
        }

        if (logo_id > 0) {
            ivLogo.setImageResource(logo_id);
        }
        // Empty or null strings keep the layout's own text.
        setMyText(tvTitle, title);
        setMyText(tvContent, content);
        setMyText(tvOK, ok);
        setMyText(tvCancel, cancel);
        setMyText(tvNeutral, neutral);

        // tvOK's visibility is never changed here. Cancel and neutral are hidden with GONE when
        // their text is empty, so an empty VO shows only the OK button.
        setMyVisibility(tvCancel, cancel);
        setMyVisibility(tvNeutral, neutral);

        tvOK.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvNeutral.setOnClickListener(this);

        if (isCancel) {
            setDisplayHomeAsUpEnabled(true);
        } else {
            setDisplayHomeAsUpEnabled(false);
            hideActionBar();
        }

        if (Spu.isLogEnabled(TAG)) {
            Logger.d(TAG, "onCreate is call");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the static callback so it does not outlive this screen.
        sPayCallback = null;
    }

    public void setMyText(TextView textView, String text) {
        if (StringUtils.isNotEmpty(text) && textView != null) {
            textView.setText(text);
        }
    }

    public void setMyVisibility(TextView view, String text) {
        if (view != null) {
            view.setVisibility(StringUtils.isNotEmpty(text) ? View.VISIBLE : View.GONE);
        }
    }
}
