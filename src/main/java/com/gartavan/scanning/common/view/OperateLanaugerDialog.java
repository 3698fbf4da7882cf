/*
 * A dialog anchored at the bottom of the screen that lists languages and reports the tapped one to
 * a listener. Each constructor inflates the layout through init. setItem then supplies the list
 * and the listener and installs an adapter that builds one centered text row per entry. Tapping a
 * row calls the listener first and then closes the dialog. The cancel icon closes the dialog
 * without calling the listener. show stretches the window to the width held in Contact.DISPLAYW
 * once it is visible.
 */
package com.gartavan.scanning.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartavan.scanning.R;
import com.gartavan.scanning.common.entity.LanguageInfo;

import java.util.List;

import me.goldze.mvvmhabit.utils.constant.Contact;

public class OperateLanaugerDialog extends Dialog {

    private View mainView;
    private ImageView mCancelTV;
    private Context mContext;
    private ListView mListView;
    private OperatorListener listener;
    private List<LanguageInfo> languageInfos;

    public interface OperatorListener {
        void operator(LanguageInfo languageInfo);
    }

    public OperateLanaugerDialog(Context context) {
        super(context, R.style.Theme_Hold_Dialog_Base);
        this.setCanceledOnTouchOutside(true);
        mContext = context;
        // init inflates with mContext, so mContext must be assigned before this call.
        init();
    }

    public OperateLanaugerDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        this.setCanceledOnTouchOutside(true);
        init();
    }

    protected OperateLanaugerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        this.setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {
        mainView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_langauge_layout, null);
        setContentView(mainView);
        mCancelTV = mainView.findViewById(R.id.cancel_tv);
        mListView = mainView.findViewById(R.id.list_view);

        // Calling cancel() after dismiss() still notifies any OnCancelListener, such as one passed
        // to the protected constructor; this icon never calls the operator listener.
        mCancelTV.setOnClickListener((view) -> {
            this.dismiss();
            this.cancel();
        });

    }

    @Override
    public void show() {
        // Gravity and animation are set on the window before super.show(). The width is written to
        // the shown window's attributes afterwards, and the height is left as the layout sets it.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogPopupAnimation);
        super.show();
        WindowManager.LayoutParams lpDia = window.getAttributes();
        lpDia.width = Contact.DISPLAYW;
        window.setAttributes(lpDia);
    }

    /**
     * Call this before the list is drawn. The adapter reads languageInfos while drawing and
     * listener on a tap, so a null list throws in getCount and a null listener throws on a tap.
     */
    public void setItem(List<LanguageInfo> languageInfoList,OperatorListener listener) {
        this.listener = listener;
        languageInfos = languageInfoList;
        LanguageAdapter adapter = new LanguageAdapter();
        mListView.setAdapter(adapter);
    }

    public class LanguageAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return languageInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return languageInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position in the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is a new TextView 35dp tall, converted to pixels by Contact.dip2px, showing
            // the entry's name in centered 14sp black text.
            TextView tv = new TextView(mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Contact.dip2px(mContext,35f));
            tv.setLayoutParams(layoutParams);
            tv.setTextColor(mContext.getResources().getColor(R.color.black));
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER);
            LanguageInfo languageInfo = languageInfos.get(position);
            tv.setText(languageInfo.getName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chosen entry is reported before the dialog is closed.
                    listener.operator(languageInfo);
                    OperateLanaugerDialog.this.dismiss();
                    OperateLanaugerDialog.this.cancel();
                }
            });
            return tv;
        }
    }
}
