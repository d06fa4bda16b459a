/*
 * Shows one notification card with a date, a title and content rendered from HTML, and an image
 * loaded from a URL with a progress bar. The constructors inflate the layout into the view and
 * bind its fields through ButterKnife. A caller then fills the card through the setters and must
 * pass the owning fragment with setFragment before any image load finishes, because both load
 * callbacks read that fragment's lifecycle. The getters return the text currently shown, which is
 * plain text once the HTML has been rendered.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.utils.ExtensionsKt;
import br.com.evvirex.petz.view.NotificationsFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;

import timber.log.Timber;

public class NotificationModule extends RelativeLayout {

    private static final String TAG = "NotificationModule";

    @BindView(R.id.rl_notification)
    RelativeLayout rl_notification;

    @BindView(R.id.ll_notification_wrapper)
    LinearLayout ll_notification_wrapper;

    @BindView(R.id.tv_notification_date)
    TextView mDate;

    @BindView(R.id.iv_image)
    ImageView mImage;

    @BindView(R.id.progress_bar_image)
    ProgressBar progress_bar_image;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.tv_content)
    TextView mContent;

    @BindView(R.id.tv_debug)
    TextView tv_debug;


    /**
     * Owning fragment. Its lifecycle state decides whether an image load result is applied to the
     * views, and it stays null until setFragment is called.
     */
    private NotificationsFragment mFragment;

    public NotificationModule(Context context) {
        super(context);
        Timber.d("NotificationModule: ");
        bind(context);
    }

    public NotificationModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("NotificationModule: ");
        bind(context);
    }

    public NotificationModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("NotificationModule: ");
        bind(context);
    }

    private void bind(final Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.module_notification, this);
        ButterKnife.bind(this, view);

        tv_debug.setText(TAG);
        tv_debug.setVisibility(View.GONE);
    }

    public void show(boolean show) {
        Timber.d("show: "+show);
        rl_notification.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public String getDate() {
        // No formatting is applied to the date, so this returns what setDate stored.
        return mDate.getText().toString();
    }

    public void setDate(String mDate) {
        this.mDate.setText(mDate);
    }

    /**
     * Starts the load through the shared extension. The result comes back in one of the two
     * callbacks, and each one switches the image and spinner only while the fragment is at least
     * RESUMED. A result that arrives while the fragment is paused or stopped leaves both views
     * unchanged.
     */
    public void setImage(final String url) {
        try {
            ExtensionsKt.setImagemUrl(mImage, url, new Callback() {
                @Override
                public void onSuccess() {

                    Timber.d("onSuccess: ");
                    // RESUMED is the highest lifecycle state, so this check passes only when the
                    // fragment is exactly RESUMED; STARTED or lower skips the update.
                    if (mFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        mImage.setVisibility(View.VISIBLE);
                        progress_bar_image.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Exception e) {
                    Timber.e(e,"onError: ");
                    if (mFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        // On failure the image is hidden but keeps its space, and the spinner is
                        // hidden.
                        mImage.setVisibility(View.INVISIBLE);
                        progress_bar_image.setVisibility(View.GONE);
                    }
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while the load is being set up, and logs the url only when
            // it is not null.
            if (url != null) {
                Timber.e(e, "NotificationModule: setImage: url: %s", url);
            } else {
                Timber.e(e, "NotificationModule: setImage: url:");
            }
        }
    }

    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void setTitle(String mTitle) {
        // Html.fromHtml turns markup into styled text. For example, setTitle("<b>Hi</b>") shows a
        // bold Hi, and getTitle then returns "Hi".
        this.mTitle.setText(Html.fromHtml(mTitle));
    }

    public String getContent() {
        return mContent.getText().toString();
    }

    public void setContent(String mContent) {
        // Content is rendered the same way as the title, so getContent also returns the text
        // without tags.
        this.mContent.setText(Html.fromHtml(mContent));
    }

    public LinearLayout getNotificationWrapper() {
        // Hands out the card's inner wrapper so callers can act on that container directly.
        return ll_notification_wrapper;
    }

    public void setFragment(NotificationsFragment fragment) {
        mFragment = fragment;
    }
}
