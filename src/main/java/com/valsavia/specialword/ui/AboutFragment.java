/*
 * Runs the about screen, which shows a version label and rows for VIP, update, feedback, customer
 * contact, machine code, policy pages, elder mode and account deletion. onCreateView binds the
 * views with ButterKnife and calls refresh, which sets row visibility from remote switches and
 * payment state. It then reads the contact ids from remote values, falling back to defaultQQ and
 * defaultWX. onDestroyView releases the binding, so the view fields must not be used after it.
 * onResume rereads the elder-mode label, and all taps go through onViewClicked, which dispatches
 * on view id and prints any exception.
 */
package com.valsavia.specialword.ui;

import android.app.ui.FeedbackUIV2;
import android.app.ui.WebHtmlActivity;
import android.app.ui.WebHtmlUI;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ToastUtils;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.normedex.sdk.ui.BaseFragmentV4;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.util.XMBApi;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.view.InputDialogZX;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import common.state.local.flags.EnableGate;
import support.core.common.setting.ElderModeSetting;
import common.support.core.app.BuildInfo;
import app.cache.device.store.CacheStore;
import common.support.core.app.ResUtils;
import share.core.intent.builder.ShareHelper;
import app.support.util.clipboard.ClipboardHelper;
import com.blankj.utilcode.util.ActivityUtils;
import app.cache.device.StringUtils;

public class AboutFragment extends BaseFragmentV4 {
    @BindView(R.id.ivBg)
    public ImageView ivBg;
    @BindView(R.id.ivIc)
    public ImageView ivIc;
    @BindView(R.id.itemVip)
    public RelativeLayout itemVip;
    @BindView(R.id.ivVip)
    public ImageView ivVip;
    @BindView(R.id.itemUpdate)
    public RelativeLayout itemUpdate;
    @BindView(R.id.ivUpdate)
    public ImageView ivUpdate;
    @BindView(R.id.itemFeedBack)
    public RelativeLayout itemFeedBack;
    @BindView(R.id.ivFeedback)
    public ImageView ivFeedback;
    @BindView(R.id.itemLogout)
    public RelativeLayout itemLogout;
    @BindView(R.id.itemCode)
    public RelativeLayout itemCode;
    @BindView(R.id.itemKfqq)
    public RelativeLayout itemKfqq;
    @BindView(R.id.itemKfwx)
    public RelativeLayout itemKfwx;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    @BindView(R.id.tvFeedback)
    public TextView tvFeedback;
    @BindView(R.id.tv_old_man_toggle)
    public TextView tv_old_man_toggle;
    @BindView(R.id.tvKfQQ)
    public TextView tvKfQQ;
    public Unbinder unbinder;

    /**
     * Fallback contact ids. onCreateView replaces each through defaultIfEmpty with the remote
     * kf_qq or kf_wx value, and the copy handlers use whatever the field holds at click time.
     */
    public String defaultQQ = "100000000";
    public String defaultWX = "support_wechat";

    /**
     * Upper-cases only the first character: "acme" gives "Acme", text already starting upper-case
     * is returned unchanged, and null or empty gives "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        }
        return Character.toUpperCase(first) + s.substring(1);
    }

    private static String getDeviceModelName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model already starts with it. Maker "Acme" with
        // model "Acme X1" gives "Acme X1", while maker "acme" with model "X1" gives "Acme X1". The
        // check is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    // 拼接应用及设备信息头
    private String getMsgHead(Context context) {
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        String buildDate = BuildInfo.getBuildDate(context);
        // The app name is found by its resource name at runtime through ResUtils, not through a
        // compile-time R field.
        String head = "应用名称: " + context.getResources().getString(ResUtils.getResId(context, "R.string.app_name")) + " \n";
        head += "应用包名: " + context.getPackageName() + " \n";
        head += "编译日期: " + buildDate + " \n";
        head += "当前日期: " + format.format(new Date()) + " \n";
        head += "系统版本: Android " + Build.VERSION.RELEASE + " \n";
        head += "手机型号: " + getDeviceModelName() + " \n \n";
        return head;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings. refresh runs only after
        // binding because it writes to the bound fields.
        unbinder = ButterKnife.bind(this, view);
        refresh();
        // A long press on the version label shares the cid from CacheStore, followed by device
        // info from BaseUtils, through ShareHelper.
        tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String msg = CacheStore.getCid() + "\n\n";
                msg += BaseUtils.getDeviceInfo(getActivity());
                ShareHelper.share(getActivity(), msg);
                // Returning false leaves the long press unconsumed, so the view may still treat
                // the release as a normal click.
                return false;
            }
        });

        defaultQQ = StringUtils.defaultIfEmpty(AdSwitchUtils.Vs.kf_qq.value, defaultQQ);
        // The QQ id is shown inside full-width parentheses; no text is set here for the WeChat id.
        tvKfQQ.setText(String.format("（%s）", defaultQQ));
        defaultWX = StringUtils.defaultIfEmpty(AdSwitchUtils.Vs.kf_wx.value, defaultWX);

        // 累计长按三次后开启VIP
        itemVip.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The counter belongs to this fragment instance and nothing here resets it. So the
                // third long press and every later one each set the VIP flag again and show the
                // toast.
                devLongClick++;
                if (devLongClick >= 3) {
                    EnableGate.setVipEnabled(getContext(), true);
                    ToastUtils.showLong("open VIP 60min~");
                }
                // Returning true consumes the long press, so no click follows on release.
                return true;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; after this, refresh must not run
        // until a new view is created.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only mode 1 counts as enabled, and any other value shows the off label. Reading it on
        // every resume picks up a change made in OldManModeActivity when the user comes back.
        boolean enabled = ElderModeSetting.getMode() == 1;
        tv_old_man_toggle.setText(enabled ? "已开启" : "未开启");
    }

    /**
     * Long-press count for itemVip, checked against three in onCreateView.
     */
    private int devLongClick = 0;

    /**
     * Each block has its own try/catch, so an exception in one still lets the later blocks run.
     */
    public void refresh() {
        try {
            tvVersion.setText("版本：" + getAppVersionName(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // VIP Or Logout
        try {
            // itemVip is shown only while remote switch C6 is on, and itemLogout is always hidden
            // here.
            itemVip.setVisibility(AdSwitchUtils.Sws.C6.flag ? View.VISIBLE : View.GONE);
            itemLogout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // KF
        try {
            // Both contact rows appear only when OrderBeanV2.hasPay returns true.
            itemKfqq.setVisibility(OrderBeanV2.hasPay() ? View.VISIBLE : View.GONE);
            itemKfwx.setVisibility(OrderBeanV2.hasPay() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the package info cannot be read; if the package has no versionName, null is
     * returned.
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * One handler serves all twelve ids. An id added to this list also needs a case in the switch,
     * or tapping it does nothing.
     */
    @OnClick({R.id.jj, R.id.j8, R.id.jb, R.id.jc, R.id.ji, R.id.j_, R.id.jd, R.id.je, R.id.jf, R.id.jg, R.id.j7, R.id.ja})
    public void onViewClicked(View view) {
        try {
            // Any exception thrown by a target is printed and the tap is otherwise ignored.
            switch (view.getId()) {
                case R.id.jj:
                    onVIPItemClick();
                    break;
                case R.id.jd:
                    sendZhuxiao();
                    break;
                case R.id.jb:
                    // Copies defaultQQ as it stands now, which is the remote value if onCreateView
                    // found one; the user then opens QQ by hand.
                    ClipboardHelper.copy(defaultQQ);
                    ToastUtils.showLong("QQ号已经复制成功，请手动切换QQ并添加好友");
                    break;
                case R.id.jc:
                    ClipboardHelper.copy(defaultWX);
                    ToastUtils.showLong("微信号已经复制成功，请手动切换微信并添加好友");
                    break;
                case R.id.j_:
                    FeedbackUIV2.start(getActivity(), "建议反馈");
                    break;
                case R.id.ji:
                    BaseUtils.checkUpdate(getActivity(), true);
                    break;
                case R.id.jg:
                    WebHtmlUI.open(getActivity(), getString(R.string.privacy_title), getString(R.string.privacy_url));
                    break;
                case R.id.j7:
                    WebHtmlUI.open(getActivity(), getString(R.string.agreement_title), getString(R.string.agreement_url));
                    break;
                case R.id.j8:
                    showMachineCodeDialog();
                    break;
                case R.id.je:
                    ActivityUtils.startActivity(OldManModeActivity.class);
                    break;
                case R.id.jf:
                    // 查看
                    WebHtmlActivity.open(getActivity(), true, "个人信息收集清单", getString(R.string.personal_info_list_url));
                    break;
                case R.id.ja:
                    // 查看
                    WebHtmlActivity.open(getActivity(), true, "第三方信息数据共享", getString(R.string.info_share_url));
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void showMachineCodeDialog(){
        // Shows the cid with a copy button: confirm puts the same cid on the system clipboard and
        // closes the dialog, and cancel only closes it.
        new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("机器码")
                .setContentText("联系客服时请告之你的机器码以方便帮你解决问题:\n" + CacheStore.getCid())
                .setConfirmText("复制机器码")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        clipboard.setPrimaryClip(ClipData.newPlainText("text", CacheStore.getCid()));
                        ToastUtils.showLong("机器码已经复制");
                        sDialog.dismiss();
                    }
                })
                .setCancelText("取消")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }

    private void onVIPItemClick() {
        PayUtils.gotoPersonalDataUI(getActivity());
    }


    private void sendZhuxiao() {
        // The typed account is sent as a feedback message tagged "zhuxiao" instead of through a
        // direct deletion call. The dialog stays open until a non-empty account is entered.
        new InputDialogZX(getContext(), "账号注销(注销后账号所有信息将删除，请谨慎操作)", "输入要注销的账号", null, "确定注销", "下次再说", new InputDialogZX.OnOkListener() {
            @Override
            public void onInputBack(InputDialogZX dialog, String backString) {
                // Empty input shows a toast and leaves the dialog open so the user can type again.
                if (StringUtils.isEmpty(backString)) {
                    ToastUtils.showShort("要注销的账号不能为空");
                } else {
                    String content = "【账号注销-处理中】" + backString;
                    // The content carries the entered account, and UserLoginDb supplies the
                    // logged-in user name. The success toast and the dismiss follow this call
                    // directly.
                    XMBApi.sendFeedback("zhuxiao", "", UserLoginDb.getUserName(), content);
                    ToastUtils.showLong("已提交注销信息");
                    dialog.dismiss();
                }
            }
        }).show();

    }
}
