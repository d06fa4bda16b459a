/*
 * Lets the user choose a repeat interval in days, either by tapping one of eight preset buttons or
 * by typing a number into a manual field, and reports the choice to a host fragment. Every path
 * writes the shared interval field, where -1 means nothing is chosen, and updates tv_interval to
 * read "N dias" or "- dias". Each Cover method is a click handler that also calls
 * onBillingFrequencySelectedCallBack, while the plain selectIntervalN methods, reached through
 * setInterval, only restyle the button and store the value. Two underlined links switch between
 * the preset panel and the manual panel. setFragment must run before any click, Done action or
 * setIntervalError, because those call the host directly.
 */
package br.com.evvirex.petz.subscription.ui.subscription_delivery;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class BillingFrequencyView extends LinearLayout {

    /**
     * rl_interval1 to rl_interval8 are the preset buttons; unselectAllIntervals paints all eight
     * gray, then one selectInterval method paints its own button blue with white text.
     */
    @BindView(R.id.interval15)
    TextView rl_interval1;

    @BindView(R.id.interval20)
    TextView rl_interval2;

    @BindView(R.id.interval30)
    TextView rl_interval3;

    @BindView(br.com.evvirex.petz.R.id.rl_interval4)
    TextView rl_interval4;

    @BindView(R.id.interval45)
    TextView rl_interval5;

    @BindView(R.id.interval60)
    TextView rl_interval6;

    @BindView(R.id.interval90)
    TextView rl_interval7;

    @BindView(br.com.evvirex.petz.R.id.rl_interval8)
    TextView rl_interval8;

    /**
     * tv_common_intervals and tv_another_interval are the two underlined links that swap
     * ll_default_intervals (presets) and ll_manual_intervals (typed value) in and out of view.
     */
    @BindView(br.com.evvirex.petz.R.id.commonIntervals)
    TextView tv_common_intervals;

    @BindView(br.com.evvirex.petz.R.id.tv_interval)
    TextView tv_interval;

    @BindView(br.com.evvirex.petz.R.id.tv_another_interval)
    TextView tv_another_interval;

    @BindView(br.com.evvirex.petz.R.id.ll_manual_intervals)
    LinearLayout ll_manual_intervals;

    @BindView(br.com.evvirex.petz.R.id.ll_default_intervals)
    LinearLayout ll_default_intervals;

    @BindView(R.id.customInterval)
    EditText et_manual_interval;

    /**
     * -1 means no interval is chosen; closeKeyboard and the Done action pass this field to the
     * host as-is, so the host can receive -1.
     */
    private int interval = -1;
    // Interval held before the manual field was first edited, restored when the field is cleared
    private int intervalBackup = -1;
    /**
     * Used for the InputMethodManager lookup in informDefaultInterval; bind receives the context
     * as a parameter instead.
     */
    private Context context;
    /**
     * Host callback set by setFragment; it is null until then.
     */
    private IBillingFrequencyView iBillingFrequencyView;

    /**
     * Contract the host fragment must implement: the first method receives the chosen number of
     * days (or -1), and the second asks the host to hide the soft keyboard.
     */
    public interface IBillingFrequencyView {
        void onBillingFrequencySelectedCallBack(int interval);
        void onBillingFrequencyHideKeyboard();
    }

    /**
     * The cast throws ClassCastException if the fragment does not implement IBillingFrequencyView;
     * call this right after the view is created, before any user input.
     */
    public void setFragment(Fragment fragment) {
        iBillingFrequencyView = (IBillingFrequencyView) fragment;
    }






    /**
     * Every constructor inflates and binds before storing context; that order works because bind
     * uses its own parameter, not the field.
     */
    public BillingFrequencyView(Context context) {
        super(context);
        bind(context);
        this.context = context;
    }

    public BillingFrequencyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bind(context);
        this.context = context;
    }

    public BillingFrequencyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bind(context);
        this.context = context;
    }

    /**
     * Marked for API 21 because the four-argument LinearLayout constructor only exists from that
     * level.
     */
    @TargetApi(21)
    public BillingFrequencyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        bind(context);
        this.context = context;

    }

    /**
     * Calls straight through to the host's keyboard hook, so setFragment must have run first.
     */
    public void setIntervalError(String msg) {
        iBillingFrequencyView.onBillingFrequencyHideKeyboard();
    }

    /**
     * Inflates view_billing_frequency with this view as root, so its contents become children of
     * this LinearLayout; ButterKnife.bind must follow at once, since every later line uses the
     * bound fields and the click handlers only work after binding.
     */
    private void bind(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(br.com.evvirex.petz.R.layout.view_billing_frequency, this);

        ButterKnife.bind(this, view);

        // Both link labels get an UnderlineSpan covering the whole string, from 0 to its length,
        // so they look like links; the common-intervals link is also made bold while keeping its
        // current typeface.
        String textLink = new String(context.getString(br.com.evvirex.petz.R.string.outro_intervalo));

        SpannableString spanText = new SpannableString(textLink);

        spanText.setSpan(new UnderlineSpan(), 0, textLink.length(), 0);

        tv_another_interval.setText(spanText);

        textLink = new String(context.getString(br.com.evvirex.petz.R.string.ver_intervalos_mais_comuns));

        spanText = new SpannableString(textLink);

        spanText.setSpan(new UnderlineSpan(), 0, textLink.length(), 0);

        tv_common_intervals.setText(spanText);

        tv_common_intervals.setTypeface(tv_common_intervals.getTypeface(), Typeface.BOLD);

        // Keeps interval in step with whatever the manual field holds; it also fires on the
        // programmatic setText calls in setCustomInterval and informDefaultInterval.
        et_manual_interval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int i1, int i2) {
                // Records the pre-edit value once. With interval 30, typing "4" sets
                // intervalBackup to 30 and interval to 4, typing "45" makes it 45, and clearing
                // the field brings interval back to 30. The backup is only replaced while it is
                // still -1.
                if (intervalBackup == -1) {
                    intervalBackup = interval;
                }

                if (!s.toString().equals("")) {
                    // Text of exactly "1" gets the singular "dia"; every other non-empty text,
                    // including "0", is labelled "dias".
                    if (s.toString().equals("1")) {
                        interval = 1;
                        tv_interval.setText(s + " dia");
                    }else {
                        // The text must parse as an int: Integer.valueOf throws
                        // NumberFormatException on anything else, such as a value above
                        // 2147483647.
                        interval = Integer.valueOf(s.toString());
                        tv_interval.setText(s + " dias");
                    }
                }else {
                    // Empty text restores the backed-up value, but the label reads "- dias"
                    // whatever that value is.
                    interval = intervalBackup;
                    tv_interval.setText(new StringBuilder().append("-").append(" dias").toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Any editor action moves focus from the field to the common-intervals link. Only
        // IME_ACTION_DONE reports interval and hides the keyboard, returning true to consume the
        // event; other actions return false and fall through to default handling.
        et_manual_interval.setOnEditorActionListener((v, actionId, event) -> {
            et_manual_interval.clearFocus();
            tv_common_intervals.requestFocus();
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);
                    iBillingFrequencyView.onBillingFrequencyHideKeyboard();
                    return true;
                default:
                    return false;
            }
        });

    }

    /**
     * Restores a known value without notifying the host. Exact preset values go to the matching
     * plain selector, and any other number, such as 40 or -1, opens the manual panel with that
     * number typed in; only the eight listed values highlight a button.
     */
    public void setInterval(int interval) {
        switch (interval) {
            case 15:
                selectInterval1();
                break;
            case 20:
                selectInterval2();
                break;
            case 30:
                selectInterval3();
                break;
            case 45:
                selectInterval4();
                break;
            case 60:
                selectInterval5();
                break;
            case 90:
                selectInterval6();
                break;
            case 105:
                selectInterval7();
                break;
            case 120:
                selectInterval8();
                break;
            default:
                 setCustomInterval(interval);
        }
    }

    /**
     * Reports the current interval first, even -1, then drops focus from the field and asks the
     * host to hide the keyboard; this runs on taps of the shadow background and of the field.
     */
    @OnClick({R.id.full_shadow_bg, R.id.et_manual_interval})
    public void closeKeyboard() {
        iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);
        et_manual_interval.clearFocus();
        iBillingFrequencyView.onBillingFrequencyHideKeyboard();
    }

    /**
     * Switches to the manual panel with no button highlighted and interval reset to -1. The
     * field's old text is left in place and the host is not told, so the next edit or Done action
     * reports the new value.
     */
    @OnClick(R.id.tv_another_interval)
    public void informCustomInterval() {

        unselectAllIntervals();

        interval = -1;

        tv_interval.setText("- dias");

        ll_default_intervals.setVisibility(View.GONE);

        ll_manual_intervals.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a given value in manual mode; setText here fires the watcher, which reparses the same
     * number, so interval stays customInterval.
     */
    public void setCustomInterval(int customInterval){
        interval = customInterval;
        et_manual_interval.setText(String.valueOf(customInterval));
        // Places the cursor after the last digit, for example at position 2 for "45", so further
        // typing appends.
        et_manual_interval.setSelection(et_manual_interval.getText().toString().length());
        // Runs after the watcher and overwrites its label, so a value of 1 reads "1 dias" here.
        tv_interval.setText(String.valueOf(interval) + " dias");
        ll_default_intervals.setVisibility(View.GONE);
        ll_manual_intervals.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the preset panel with nothing highlighted and hides the keyboard.
     */
    @OnClick(R.id.commonIntervals)
    public void informDefaultInterval() {

        unselectAllIntervals();

        interval = -1;

        // This setText fires the watcher, which for empty text copies intervalBackup into
        // interval, so if a backup was recorded earlier, interval ends as that value rather than
        // the -1 set just above.
        et_manual_interval.setText("");

        tv_interval.setText(String.format("- dias"));

        ll_default_intervals.setVisibility(View.VISIBLE);

        ll_manual_intervals.setVisibility(View.GONE);


        // Hides the soft keyboard using the manual field's window token, which is why context is
        // kept as a field.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(et_manual_interval.getWindowToken(), 0);

    }

    /**
     * Tap handler for a preset: it clears every highlight first and then paints this button, since
     * the reverse order would erase the new highlight; it stores 15, shows "15 dias" and notifies
     * the host.
     */
    @OnClick(R.id.interval15_cover)
    public void selectInterval1Cover() {

        unselectAllIntervals();

        rl_interval1.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval1.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 15;

        tv_interval.setText(String.format("%d dias", interval));

        iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);

    }

    /**
     * Same styling and value as the tap handler but without the host callback, so setInterval(15)
     * can restore a saved choice.
     */
    public void selectInterval1() {

        unselectAllIntervals();

        rl_interval1.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval1.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 15;

        tv_interval.setText(String.format("%d dias", interval));

    }

    //INTERVAL2

    @OnClick(R.id.interval20_cover)
    public void selectInterval2Cover() {

        unselectAllIntervals();

        rl_interval2.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval2.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 20;

        tv_interval.setText(String.format("%d dias", interval));

        iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);

    }

    /**
     * Non-notifying twin of selectInterval2Cover, reached by setInterval(20).
     */
    public void selectInterval2() {

        unselectAllIntervals();

        rl_interval2.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval2.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 20;

        tv_interval.setText(String.format("%d dias", interval));

    }

    /**
     * Each remaining Cover and plain pair repeats this pattern with its own button and value: 30,
     * 45, 60, 90, 105 and 120 days.
     */
    @OnClick(R.id.interval30_cover)
    public void selectInterval3Cover() {

        unselectAllIntervals();

        rl_interval3.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval3.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 30;

        tv_interval.setText(String.format("%d dias", interval));

        iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);

    }

    public void selectInterval3() {

        unselectAllIntervals();

        rl_interval3.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval3.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 30;

        tv_interval.setText(String.format("%d dias", interval));

    }

    @OnClick(R.id.interval45_cover)
    public void selectInterval4Cover() {

        unselectAllIntervals();

        rl_interval4.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval4.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 45;

        tv_interval.setText(String.format("%d dias", interval));

        iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);

    }

    /**
     * Reached by setInterval(45).
     */
    public void selectInterval4() {

        unselectAllIntervals();

        rl_interval4.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval4.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 45;

        tv_interval.setText(String.format("%d dias", interval));

    }

    @OnClick(R.id.interval60_cover)
    public void selectInterval5Cover() {

        unselectAllIntervals();

        rl_interval5.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval5.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 60;

        tv_interval.setText(String.format("%d dias", interval));

        iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);

    }

    /**
     * Reached by setInterval(60).
     */
    public void selectInterval5() {

        unselectAllIntervals();

        rl_interval5.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval5.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 60;

        tv_interval.setText(String.format("%d dias", interval));

    }

    @OnClick(R.id.interval90_cover)
    public void selectInterval6Cover() {

        unselectAllIntervals();

        rl_interval6.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval6.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 90;

        tv_interval.setText(String.format("%d dias", interval));

        iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);

    }

    /**
     * Reached by setInterval(90).
     */
    public void selectInterval6() {

        unselectAllIntervals();

        rl_interval6.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval6.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 90;

        tv_interval.setText(String.format("%d dias", interval));

    }

    @OnClick(R.id.interval105_cover)
    public void selectInterval7Cover() {

        unselectAllIntervals();

        rl_interval7.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval7.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 105;

        tv_interval.setText(String.format("%d dias", interval));

        iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);

    }

    /**
     * Reached by setInterval(105).
     */
    public void selectInterval7() {

        unselectAllIntervals();

        rl_interval7.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval7.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 105;

        tv_interval.setText(String.format("%d dias", interval));

    }

    /**
     * Last preset, 120 days; its click id is rl_interval8_cover.
     */
    @OnClick(R.id.rl_interval8_cover)
    public void selectInterval8Cover() {

        unselectAllIntervals();

        rl_interval8.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval8.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 120;

        tv_interval.setText(String.format("%d dias", interval));

        iBillingFrequencyView.onBillingFrequencySelectedCallBack(interval);

    }

    /**
     * Reached by setInterval(120), the largest value with its own button.
     */
    public void selectInterval8() {

        unselectAllIntervals();

        rl_interval8.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_interval8.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_blue_rounded_corners));

        interval = 120;

        tv_interval.setText(String.format("%d dias", interval));

    }

    //UNSELECT ALL INTERVALS
    private void unselectAllIntervals() {
        // Resets all eight buttons to gray text on a gray-bordered white background; it does not
        // touch interval or tv_interval, which each caller sets itself.
        rl_interval1.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
        rl_interval1.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_white_rounded_border_gray));

        rl_interval2.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
        rl_interval2.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_white_rounded_border_gray));

        rl_interval3.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
        rl_interval3.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_white_rounded_border_gray));

        rl_interval4.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
        rl_interval4.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_white_rounded_border_gray));

        rl_interval5.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
        rl_interval5.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_white_rounded_border_gray));

        rl_interval6.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
        rl_interval6.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_white_rounded_border_gray));

        rl_interval7.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
        rl_interval7.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_white_rounded_border_gray));

        rl_interval8.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
        rl_interval8.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_white_rounded_border_gray));
    }

}
