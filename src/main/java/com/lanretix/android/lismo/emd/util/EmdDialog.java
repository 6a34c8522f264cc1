package com.lanretix.android.lismo.emd.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanretix.android.lismo.emd.R;

/**
 * モーダルダイアログクラスです。<br>
 * Modal dialog class.
 * 
 *
 */
public class EmdDialog extends AlertDialog.Builder {
    private final static String CLASSNAME = EmdDialog.class.getSimpleName();
    private Context mContext = null;
    private AlertDialog mDialog = null;
    private View mRootView = null;


    /*****************************************************************************
     * コンストラクタ                       <br>
     * Constructor                          <br>
     *
     * @param context 本Activityのコンテキスト<br>
     *****************************************************************************/
    public EmdDialog(Context context) {
        super(context);
        mContext = context;
    }

    /*****************************************************************************
     * ダイアログの大きさを修正する                       <br>
     * Edit a size of a dialog                      <br>
     *
     * @param none
     * @return none<br>
     *****************************************************************************/
    private void adjustDialogSize() {
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        Resources r = mContext.getResources();
        DisplayMetrics m = r.getDisplayMetrics();

        // 画面横幅からmargin引いたものを、ダイアログ幅とする
        int dialogMargin = r.getDimensionPixelSize(R.dimen.dialogbox_b_margin_left_right);
        if( dialogMargin > 0 ) {
            params.width = m.widthPixels - dialogMargin;
        } else {
            params.width = r.getDimensionPixelSize(R.dimen.dialogbox_b_width);
        }
        CustomLog.v(CLASSNAME, "adjustDialogSize() witdh = " + params.width);
        mDialog.getWindow().setAttributes(params);
    }

    /*****************************************************************************
     * ルートViewを追加する                       <br>
     * Add a route View                      <br>
     *
     * @param none
     * @return none<br>
     *****************************************************************************/
    private void ensureCustomView() {
        // get emd_dialog.xml view
        if (mRootView == null) {

            mRootView = View.inflate(mContext, R.layout.emd_dialog, null);
            super.setView(mRootView);
        }
    }

    /*****************************************************************************
     * コンテキストからActivityを取得、ダイアログに設定する                       <br>
     * Acquire an Activity from context, and set to a dialog                    <br>
     *
     * @param none
     * @return none<br>
     *****************************************************************************/
    private void setOwnerActivity() {
        try{
            // コンテキストの取得
            Activity activity = (Activity)mContext;
            if(activity != null){
                // ダイアログにActivityをセットする
                mDialog.setOwnerActivity(activity);
            }
        // ContextがActivityでない場合
        } catch(ClassCastException ce){
            CustomLog.v(CLASSNAME, ce.toString());
        }
    }

    /*****************************************************************************
     * ダイアログの生成<br>
     * Generation of a dialog<br>
     *
     * @param none
     * @return alertDialog ダイアログ<br>
     *****************************************************************************/
    @Override

    /** {@inheritDoc} */
    public AlertDialog create() {
        mDialog = super.create();
        setOwnerActivity();
        mDialog.show();
        adjustDialogSize();
        return mDialog;
    }

    /*****************************************************************************
     * コンテキストの取得<br>
     * Acquisition of context<br>
     *
     * @param none
     * @return context コンテキスト<br>
     *****************************************************************************/
    @Override

    /** {@inheritDoc} */
    public Context getContext() {
        return mContext;
    }

    /*****************************************************************************
     * ダイアログの表示<br>
     * Display of a dialog<br>
     *
     * @param none
     * @return alertDialog ダイアログ<br>
     *****************************************************************************/
    @Override

    /** {@inheritDoc} */
    public AlertDialog show() {
        return create();
    }

    /*****************************************************************************
     * ダイアログの背景クリック則しない<br>
     * Background click and do not make rules for dialogs<br>
     *
     * @param cancelable ダイアログを背景クリックで非表示にする場合<br>
     * @return this<br>
     *****************************************************************************/
    @Override
    public EmdDialog setCancelable(boolean cancelable) {
        return (EmdDialog) super.setCancelable(cancelable);
    }

    /*****************************************************************************
     * ダイアログの背景クリック時に呼び出す<br>
     * Call when a dialog background is clicked<br>
     *
     * @param listener クリック時に呼び出すリスナー<br>
     * @return this<br>
     *****************************************************************************/

    /** {@inheritDoc} */
    @Override
    public EmdDialog setOnCancelListener(final DialogInterface.OnCancelListener listener) {
        return (EmdDialog) super.setOnCancelListener(listener);
    }

    /*****************************************************************************
     * ダイアログのメッセージ<br>
     * Message of a dialog<br>
     *
     * @param resId 表示するメッセージのリソースID<br>
     * @return this<br>
     *****************************************************************************/
    @Override
    public EmdDialog setMessage(int resId) {
        return setMessage(getContext().getString(resId));

    }

    /*****************************************************************************
     * ダイアログのネガティブボタン<br>
     * Dialog's negative button<br>
     *
     * @param textId 表示するリソースID<br>
     * @param listener クリック時に呼び出すリスナー<br>
     * @return this<br>
     *****************************************************************************/

    /** {@inheritDoc} */
    @Override
    public EmdDialog setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(getContext().getText(textId), listener);
    }

    /*****************************************************************************
     * ダイアログのニュートラルボタン<br>
     * Dialog's neutral button<br>
     *
     * @param textId 表示するリソースID<br>
     * @param listener クリック時に呼び出すリスナー<br>
     * @return this<br>
     *****************************************************************************/

    /** {@inheritDoc} */
    @Override
    public EmdDialog setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        return setNeutralButton(getContext().getText(textId), listener);
    }

    /*****************************************************************************
     * ダイアログのポジティブボタン<br>
     * Dialog's positive button<br>
     *
     * @param textId 表示するリソースID<br>
     * @param listener クリック時に呼び出すリスナー<br>
     * @return this<br>
     *****************************************************************************/

    /** {@inheritDoc} */
    @Override
    public EmdDialog setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(getContext().getText(textId), listener);
    }

    /*****************************************************************************
     * ダイアログのダイアログボックスタイトル<br>
     * Title of a dialog box of a dialog<br>
     *
     * @param resId 表示するリソースID<br>
     * @return this<br>
     *****************************************************************************/
    @Override
    public EmdDialog setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    /*****************************************************************************
     * ダイアログのネガティブボタン<br>
     * Dialog's negative button<br>
     *
     * @param text 表示するネガティブボタン<br>
     * @param listener クリック時に呼び出すリスナー<br>
     * @return this<br>
     *****************************************************************************/

    /** {@inheritDoc} */
    @Override
    public EmdDialog setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        ensureCustomView();

        // make the button bar visible.
        // get negative button and set text
        mRootView.findViewById(R.id.buttonbar).setVisibility(View.VISIBLE);
        Button btn = (Button) mRootView.findViewById(R.id.negative);
        btn.setText(text);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {

            /** {@inheritDoc} */
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mDialog, AlertDialog.BUTTON_NEGATIVE);
                }
                mDialog.dismiss();
            }
        });

        return this;
    }

    /*****************************************************************************
     * ダイアログのニュートラルボタン<br>
     * Dialog's neutral button<br>
     *
     * @param text 表示するニュートラルボタン<br>
     * @param listener クリック時に呼び出すリスナー<br>
     * @return this<br>
     *****************************************************************************/

    /** {@inheritDoc} */
    @Override
    public EmdDialog setNeutralButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        ensureCustomView();

        // make the button bar visible.
        // get neutral button and set text
        mRootView.findViewById(R.id.buttonbar).setVisibility(View.VISIBLE);
        Button btn = (Button) mRootView.findViewById(R.id.neutral);
        btn.setText(text);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            /** {@inheritDoc} */
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mDialog, AlertDialog.BUTTON_NEUTRAL);
                }
                mDialog.dismiss();
            }
        });
        return this;
    }

    /*****************************************************************************
     * ダイアログのポジティブボタン<br>
     * Dialog's positive button<br>
     *
     * @param text 表示するポジティブボタン<br>
     * @param listener クリック時に呼び出すリスナー<br>
     * @return this<br>
     *****************************************************************************/

    /** {@inheritDoc} */
    @Override
    public EmdDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        ensureCustomView();

        // make the button bar visible.
        // get positive button and set text
        mRootView.findViewById(R.id.buttonbar).setVisibility(View.VISIBLE);
        Button btn = (Button) mRootView.findViewById(R.id.positive);
        btn.setText(text);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            /** {@inheritDoc} */
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mDialog, AlertDialog.BUTTON_POSITIVE);
                }
                mDialog.dismiss();
            }
        });
        return this;
    }

    /*****************************************************************************
     * ダイアログのメッセージ<br>
     * Message of a dialog<br>
     *
     * @param text 表示するメッセージ<br>
     * @return this<br>
     *****************************************************************************/
    @Override

    /** {@inheritDoc} */
    public EmdDialog setMessage(CharSequence text) {
        ensureCustomView();

        // make the message visible.
        // get message and set text
        mRootView.findViewById(R.id.content_flame).setVisibility(View.VISIBLE);
        TextView msgView = (TextView) mRootView.findViewById(R.id.message);
        msgView.setText(text);
        return this;
    }

    /*****************************************************************************
     * ダイアログのダイアログボックスタイトル<br>
     * Title of a dialog box of a dialog<br>
     *
     * @param text 表示するタイトル<br>
     * @return this<br>
     *****************************************************************************/
    @Override
    public EmdDialog setTitle(CharSequence text) {
        ensureCustomView();

        // make the title bar visible.
        // get title bar and set text
        TextView ttlView = (TextView) mRootView.findViewById(R.id.title);
        ttlView.setText(text);
        ttlView.setVisibility(View.VISIBLE);
        return this;
    }
}
