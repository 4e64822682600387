// Stand-in for the showcase library's guide: a dim overlay over the activity with the content
// text centred over the target view; a tap anywhere removes it and calls onDismiss(target).
// Gravity.center and DismissType.anywhere, the only kinds that the screens use, are what it does.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View target;
    private final TextView content;

    private GuideView(Context context, final View target, String text, final GuideListener listener) {
        super(context);
        this.target = target;
        setBackgroundColor(0x99000000);
        content = new TextView(context);
        content.setText(text);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(0xFF262626);
        content.setPadding(24, 16, 24, 16);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(GuideView.this);
                if (listener != null) {
                    listener.onDismiss(target);
                }
            }
        });
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Places the text again over the target, wherever it is now. */
    public void updateGuideViewLocation() {
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] at = new int[2];
        int[] own = new int[2];
        target.getLocationInWindow(at);
        getLocationInWindow(own);
        float x = at[0] - own[0] + (target.getWidth() - content.getWidth()) / 2f;
        float y = at[1] - own[1] + (target.getHeight() - content.getHeight()) / 2f;
        content.setTranslationX(Math.max(0, Math.min(x, getWidth() - content.getWidth())));
        content.setTranslationY(Math.max(0, Math.min(y, getHeight() - content.getHeight())));
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String contentText;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * The gravity is ignored here, and the text is always centred over the target. The library
         * keeps it to choose where the message goes.
         */
        public Builder setGravity(Gravity gravity) {
            return this;
        }

        /**
         * The dismiss type is ignored here, so a tap anywhere closes the guide. The library uses
         * it to decide which taps dismiss.
         */
        public Builder setDismissType(DismissType dismissType) {
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, targetView, contentText, guideListener);
        }
    }
}
