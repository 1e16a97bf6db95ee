/*
 * Builds and shows a centered alert with an optional title, message, small note, up to two buttons
 * and a message with clickable links. Callers construct it, call build() to inflate the layout and
 * create the dialog, chain setters that mostly store values in fields, then call show(), which
 * copies those fields into the views and decides what is visible. Link taps go to a LinkHandler
 * shared by every instance, or else to an ACTION_VIEW intent. Button color comes from the
 * instance's theme color or a shared ColorProvider. Builder wraps the same call sequence.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.resources.Styles;
import app.resources.IdRes;
import app.resources.LayoutRes;

public class MessageDialog
{

    public final Context context;
    /**
     * Read once in the constructor; build() sizes the card from its width.
     */
    public final Display display;

    /**
     * Null until build() runs; setCancelable, the listener setters and show() use the dialog or
     * these views without a null check, so build() must come first.
     */
    public Dialog dialog;
    public LinearLayout layoutBg;
    public TextView titleView;
    public TextView messageView;
    public TextView littleMessageView;
    public TextView negativeView;
    public TextView positiveView;
    public View dividerView;
    /**
     * Plain values stored by the setters and applied to the views only when show() runs.
     */
    public String title;
    public String message;
    /**
     * setMessage and setRichMessage each clear the other, and show() uses richMessage whenever it
     * is non-null.
     */
    public CharSequence richMessage;
    public String littleMessage;
    public String linkMessage;
    public String linkText1;
    public String linkText2;
    public String linkText3;
    public String negativeText;
    public String positiveText;
    /**
     * Zero means unset, and show() then falls back to resolveButtonColor().
     */
    public int buttonColor;
    public int gravity = Gravity.CENTER;
    /**
     * Static, so one handler and one provider serve every MessageDialog until they are replaced.
     */
    public static LinkHandler linkHandler;
    public static ColorProvider colorProvider;

    public interface LinkHandler
    {
        /**
         * Called when a link in the link message is clicked.
         *
         * @param context    current context
         * @param url        target url
         * @param openInNewTask true for the first link when the first link text is set
         */
        void open(Context context, String url, boolean openInNewTask);
    }

    /**
     * Color provider for theme color. If not set, the default blue color is
     * used.
     */
    public interface ColorProvider
    {
        /**
         * Returns the button color for dialogs.
         *
         * @return ARGB color int
         */
        int getColor();
    }

    /**
     * Registers the link handler used by message dialogs.
     *
     * @param handler link handler
     */
    public static void setLinkHandler(LinkHandler handler)
    {
        linkHandler = handler;
    }

    /**
     * Registers the color provider used by message dialogs.
     *
     * @param provider color provider
     */
    public static void setColorProvider(ColorProvider provider)
    {
        colorProvider = provider;
    }

    /**
     * Static relay that the clickable spans call with their dialog to reach openLink.
     */
    public static void forwardLink(MessageDialog dialog, String link, boolean openInSystemBrowser)
    {
        dialog.openLink(link, openInSystemBrowser);
    }

    public MessageDialog(Context context)
    {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.context = context;
        display = windowManager.getDefaultDisplay();
    }

    public MessageDialog build()
    {
        View view = LayoutInflater.from(context).inflate(
                LayoutRes.message_dialog, null);
        layoutBg = (LinearLayout) view.findViewById(IdRes.lLayout_bg);
        titleView = (TextView) view.findViewById(IdRes.tv_title);
        messageView = (TextView) view.findViewById(IdRes.tv_message);
        littleMessageView = (TextView) view.findViewById(IdRes.tv_little_message);
        negativeView = (TextView) view.findViewById(IdRes.tv_negative);
        positiveView = (TextView) view.findViewById(IdRes.tv_positive);
        dividerView = view.findViewById(IdRes.view_divider_center_line);
        dialog = new Dialog(context, Styles.AlertDialogStyle);
        dialog.setContentView(view);
        // Fixes the card width at 72% of the display width, e.g. 1080 px gives 777, and lets the
        // height follow the content.
        layoutBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.72),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // A transparent window background leaves only the layout's own background visible around
        // the content.
        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public void dismiss()
    {
        // Does nothing if build() has not run yet.
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }

    public final int resolveButtonColor()
    {
        // Without a provider a fixed default color is returned; show() calls this only when no
        // theme color was set.
        if (colorProvider == null)
        {
            return Color.parseColor("#1677FF");
        }
        return colorProvider.getColor();
    }

    public final void onNegativeClicked(View.OnClickListener listener, View v)
    {
        // The listener runs first, and the dialog then closes in every case, even when no listener
        // was given.
        if (listener != null)
        {
            listener.onClick(v);
        }
        dialog.dismiss();
    }

    public final void onPositiveClicked(View.OnClickListener listener, View v)
    {
        // Same order as the negative button: listener first, then dismiss.
        if (listener != null)
        {
            listener.onClick(v);
        }
        dialog.dismiss();
    }

    public final void openLink(String url, boolean openInSystemBrowser)
    {
        // A null or empty url is ignored.
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        // A registered handler receives the flag. Without one the flag is not used and the url
        // goes to a plain ACTION_VIEW intent.
        if (linkHandler != null)
        {
            linkHandler.open(context, url, openInSystemBrowser);
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The three link texts are matched in order to the 《》 ranges of linkMessage by applyLinkSpans.
     */
    public MessageDialog setLinkMessage(String linkMessage, String linkText1, String linkText2, String linkText3)
    {
        this.linkMessage = linkMessage;
        this.linkText1 = linkText1;
        this.linkText2 = linkText2;
        this.linkText3 = linkText3;
        return this;
    }

    public MessageDialog setThemeColor(int themeColor)
    {
        this.buttonColor = themeColor;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable)
    {
        // Needs the dialog that build() created.
        dialog.setCancelable(cancelable);
        return this;
    }

    public MessageDialog setLittleMessage(String littleMessage)
    {
        this.littleMessage = littleMessage;
        return this;
    }

    public MessageDialog setRichMessage(CharSequence richMessage)
    {
        this.richMessage = richMessage;
        this.message = null;
        return this;
    }

    public MessageDialog setMessage(String message)
    {
        this.message = message;
        this.richMessage = null;
        return this;
    }

    public MessageDialog setGravity(int gravity)
    {
        this.gravity = gravity;
        return this;
    }

    public MessageDialog setNegativeText(String text)
    {
        // With a null listener a click handler is still installed, so tapping the button closes
        // the dialog.
        return setNegativeListener(text, null);
    }

    public MessageDialog setNegativeListener(String text, final View.OnClickListener listener)
    {
        this.negativeText = text;
        // Replaces any earlier handler on the view, which must already exist from build().
        this.negativeView.setOnClickListener(v -> onNegativeClicked(listener, v));
        return this;
    }

    public MessageDialog setPositiveText(String text)
    {
        return setPositiveListener(text, null);
    }

    public MessageDialog setPositiveListener(String text, final View.OnClickListener listener)
    {
        this.positiveText = text;
        this.positiveView.setOnClickListener(v -> onPositiveClicked(listener, v));
        return this;
    }

    public MessageDialog setTitle(String title)
    {
        this.title = title;
        return this;
    }

    public void show()
    {
        // A theme color of 0 counts as unset, so the fallback color is resolved at show time, not
        // when the setter ran.
        int resolvedButtonColor = buttonColor == 0 ? resolveButtonColor() : buttonColor;
        messageView.setGravity(gravity);
        positiveView.setTextColor(resolvedButtonColor);
        negativeView.setTextColor(Color.parseColor("#1D2129"));

        // Title and message: bold title above the message. Title only: the message view is hidden.
        // Message only: it moves into the title view with the chosen gravity and the message view
        // is hidden. With neither, both text views keep their current content.
        if (!TextUtils.isEmpty(title) && (!TextUtils.isEmpty(message) || richMessage != null))
        {
            messageView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            messageView.setText(richMessage == null ? message : richMessage);

            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        else if (!TextUtils.isEmpty(title))
        {
            messageView.setVisibility(View.GONE);
            titleView.setText(title);

            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        else if (!TextUtils.isEmpty(message) || richMessage != null)
        {
            messageView.setVisibility(View.GONE);
            titleView.setText(richMessage == null ? message : richMessage);
            titleView.setGravity(gravity);

            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        negativeView.setText(negativeText);
        positiveView.setText(positiveText);
        // Empty text hides a button. The divider shows only when both buttons are visible, e.g. a
        // lone positive button hides it.
        negativeView.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
        positiveView.setVisibility(TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE);
        dividerView.setVisibility(negativeView.getVisibility() == View.VISIBLE
                && positiveView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        littleMessageView.setVisibility(TextUtils.isEmpty(littleMessage) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(littleMessage))
        {
            littleMessageView.setText(littleMessage);
        }

        // A link message replaces whatever the branches above put in the title view, and it hides
        // the message view.
        if (!TextUtils.isEmpty(linkMessage))
        {
            applyLinkSpans(resolvedButtonColor);
        }

        dialog.show();
    }

    /**
     * Turns each 《》 range of linkMessage into a tappable span in the title view, colored with the
     * button color and left without underline.
     */
    public final void applyLinkSpans(final int color)
    {
        messageView.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringBuilder(linkMessage);
        List<int[]> spans = new ArrayList<>();

        // Collect the ranges enclosed in 《》, brackets included
        int cursor = 0;
        // Pairs each 《 with the next 》 after it and stops at the first 《 without a closing mark.
        // For "ab《x》c《y" the only range is [2,5), since the second 《 at index 6 has no match.
        while (cursor < linkMessage.length())
        {
            int start = linkMessage.indexOf('《', cursor);
            int end = start < 0 ? -1 : linkMessage.indexOf('》', start);
            if (start < 0 || end < 0)
            {
                break;
            }
            spans.add(new int[]{start, end + 1});
            cursor = end + 1;
        }

        // An empty linkText1 drops it, so the first range maps to linkText2 and the second to
        // linkText3. Ranges beyond the available links stay plain text.
        String[] links = TextUtils.isEmpty(linkText1)
                ? new String[]{linkText2, linkText3}
                : new String[]{linkText1, linkText2, linkText3};

        for (int index = 0; index < spans.size() && index < links.length; index++)
        {
            int[] range = spans.get(index);
            final String link = links[index];
            // True only for the first range, and only when linkText1 is set; openLink passes it on
            // to the handler.
            final boolean openInSystemBrowser = !TextUtils.isEmpty(linkText1) && index == 0;
            builder.setSpan(new ClickableSpan()
            {
                @Override
                public void onClick(View widget)
                {
                    forwardLink(MessageDialog.this, link, openInSystemBrowser);
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        titleView.setText(builder);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
        titleView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The same dialog set up step by step: builder(), the texts and buttons, then show(). */
    public static class Builder {
        private final MessageDialog dialog;

        public Builder(Context context) {
            dialog = new MessageDialog(context);
        }

        /**
         * Must run before setCancelable and the button setters, which use the dialog and views
         * that build() creates.
         */
        public Builder builder() {
            dialog.build();
            return this;
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            dialog.setNegativeListener(text, listener);
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            dialog.setPositiveListener(text, listener);
            return this;
        }

        /**
         * Does not call build() itself, so builder() must have been called first.
         */
        public void show() {
            dialog.show();
        }
    }
}
