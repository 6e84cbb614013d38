/*
 * Base class for the app's screens. It caches the Application on create and calls the bindME hook
 * on every resume. It owns one reusable wait dialog that the user cannot cancel. Messages go
 * through a WeakRefHandler to whatever HandMessage a subclass registers, and sendMessage and
 * sendEmptyMessage do nothing until setListenerMessage has been called.
 */
package com.priratia.travel.base;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

/**
 * 所有界面的基类：app、等待对话框、提示、主线程消息
 */
public class BaseActivity extends FragmentActivity {

    protected Application app;

    /**
     * Delivers sendMessage/sendEmptyMessage to the registered HandMessage on the main thread.
     */
    private WeakRefHandler mWeakHandler;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so a subclass can use app only after its call to super.onCreate.
        app = getApplication();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Event subscriptions are renewed on every resume, so the screen in front owns them.
        bindME();
    }

    /**
     * Empty here; a subclass puts its per-resume setup in an override.
     */
    protected void bindME() {
    }

    /**
     * 显示等待对话框；已显示时不再重复
     */
    public void showDialog() {
        // A finishing activity can no longer add a window, so no dialog is shown.
        if (isFinishing()) {
            return;
        }
        // The dialog is built once and then reused. It cannot be cancelled, so it goes away only
        // through hideDialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("请稍候…");
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 隐藏等待对话框；未显示或界面已结束时什么也不做
     */
    public void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window is already gone with its activity
            }
        }
    }

    public void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call replaces the handler, so messages already queued on the previous one still go to
     * the old listener.
     */
    public void setListenerMessage(WeakRefHandler.HandMessage handMessage) {
        mWeakHandler = new WeakRefHandler(handMessage);
    }

    public void sendMessage(Message msg) {
        if (mWeakHandler != null) {
            mWeakHandler.sendMessage(msg);
        }
    }

    public void sendEmptyMessage(int what) {
        if (mWeakHandler != null) {
            mWeakHandler.sendEmptyMessage(what);
        }
    }
}
