/*
 * Builds the screen that lists notifications and routes a tap on one to another tab. onCreateView
 * binds the views, creates the presenter, marks notifications as read and sets up the list.
 * onPrepareOptionsMenu then passes the fragment's visibility hint to the presenter. The presenter
 * uses the NotificationsContract.View callbacks to set the toolbar and bottom bar, show the list
 * or the empty state, or report an error. Each row is filled through
 * onBindNotificationsViewHolder, because the adapter is given this fragment as its
 * NotificationsInterface. Navigation passes its arguments as extras on the host activity's Intent,
 * which the tab switch reads.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.json.JsonAction;
import br.com.evvirex.petz.model.notification.pojo.Notification;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.NotificationsContract;
import br.com.evvirex.petz.presenter.NotificationsPresenter;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.adapters.NotificationsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class NotificationsFragment extends BaseFragment implements NotificationsContract.View, NotificationsAdapter.NotificationsInterface {

    /**
     * Created in onCreateView, so onPrepareOptionsMenu and getNotifications depend on the view
     * having been created first.
     */
    private NotificationsPresenter mPresenter;


    @BindView(R.id.rv_notifications)
    RecyclerView rv_notifications;
    @BindView(R.id.cl_progress)
    ConstraintLayout cl_progress;
    @BindView(R.id.rl_notifications_empty)
    RelativeLayout rl_notifications_empty;

    public static NotificationsFragment newInstance() {

        Timber.d("newInstance: ");

        return new NotificationsFragment();
    }

    public NotificationsFragment() {

        Timber.d("NotificationsFragment: ");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Timber.d("onCreateView: ");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Must run before setupUi, which uses rv_notifications; until then the bound fields are
        // null.
        ButterKnife.bind(this, view);

        // The layout's root view must carry a tag, or toString() is called on null.
        setTAG(view.getTag().toString());

        // A new presenter is made each time the view is created, sharing the repository singleton.
        mPresenter = new NotificationsPresenter(this, MyRepository.getInstance());

        viewModelDi.getViewModel().loadSmartAppInfo();

        setupUi();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen tracks it again.
        AnalyticsManager.trackScreen(mContext,"Feed","other");
    }

    private void setupUi() {

        Timber.d("setupUi: ");

        // The host activity is told the notifications are read as soon as the view is built,
        // before any list is loaded.
        mainActivityControlInterface.onNotificationsRead();
        // Only the layout manager is set here; the adapter is attached later in showNotifications.
        rv_notifications.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void showProgress(String message) {
        Timber.d("showProgress: ");

        mBaseActivity.showProgress(message);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");

        mBaseActivity.hideLoading();
    }

    @Override
    public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {

        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);

        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    }

    @Override
    public void setupNavigationBottom(boolean show) {
        Timber.d("setupNavigationBottom: %s", show);

        navigationDi.getNavigationUtils().showNavigationBottom(show);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");

        super.onPrepareOptionsMenu(menu);

        // The visibility hint goes to the presenter on each menu preparation; the contract
        // callbacks below are the presenter's way back into this view.
        mPresenter.prepareFragment(getUserVisibleHint());
    }


    @Override
    public void showNotifications(List<Notification> response) {

            Timber.d("showNotifications: ");

            // Opposite of onEmptyNotificationsList: exactly one of the list and the empty panel is
            // visible.
            rl_notifications_empty.setVisibility(View.GONE);
            rv_notifications.setVisibility(View.VISIBLE);
            // A new adapter replaces the old one on each call, and passing this makes the adapter
            // call back into onBindNotificationsViewHolder for every row.
            rv_notifications.setAdapter(new NotificationsAdapter(response, this));

    }

    @Override
    public void onEmptyNotificationsList() {
        Timber.d("onEmptyNotificationsList: ");

        rl_notifications_empty.setVisibility(View.VISIBLE);
        rv_notifications.setVisibility(View.GONE);

    }

    @Override
    public void getNotifications() {

        Timber.d("getNotifications: ");

        mPresenter.getNotifications();
    }

    @Override
    public void error(RestError error) {

        Timber.e("error: %s",error.getError());

        // While the activity is not visible the error is only logged, with no navigation.
        if (!mApplication.isActivityVisible()) {
            return;
        }
        // A null name with flags 0 pops only the top back-stack entry, like a plain
        // popBackStack().
        mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
        // The message is stored on the activity's Intent before the tab switch so the error screen
        // can read it.
        mBaseActivity.getIntent().putExtra("error", error.getError());
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");

        mainActivityControlInterface.tokenLogout();
    }


    //Interfaces
    @Override
    public void onBindNotificationsViewHolder(NotificationsAdapter.ViewHolder itemHolder, final int position, final List<Notification> notifications){

        Timber.d("onBindNotificationsViewHolder: ");

        // The timestamp goes to convertTime, which reads it as epoch milliseconds.
        itemHolder.notificationModule.setDate(convertTime(notifications.get(position).getTimestamp()));
        // Only the first image of the content is shown.
        itemHolder.notificationModule.setImage(notifications.get(position).getContent().getImages().get(0));
        itemHolder.notificationModule.setTitle(notifications.get(position).getContent().getTitle());
        itemHolder.notificationModule.setContent(notifications.get(position).getContent().getText());
        // The listener captures position and the list, and reads the item again when clicked, not
        // when bound.
        itemHolder.notificationModule.getNotificationWrapper().setOnClickListener(v -> {
            Gson gson = new Gson();

            // The item's JSON action string is parsed into a JsonAction with a new Gson on each
            // click.
            JsonAction jsonAction = gson.fromJson(notifications.get(position).getContent().getJsonAction(), JsonAction.class);
            ((AppApplication) mBaseActivity.getApplication()).setPerformSearch(true);
            Timber.d("jsonUri: %s", jsonAction.getUri());
            // The URI is tested by substring, in this order, and the first match wins. replace
            // removes every occurrence, for example "/categoria/racao" gives the token "/racao".
            if (jsonAction.getUri().contains("/categoria")) {
                String token = jsonAction.getUri().replace("/categoria", "");
                Timber.d("token: %s", token);
                // The category and search branches mark the search tab as reloadable and differ
                // only in whether the remainder is stored as "token" or "query".
                mBaseActivity.getIntent().putExtra("reloadable", true);
                mBaseActivity.getIntent().putExtra("token", token);

                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_SEARCH);

            } else if (jsonAction.getUri().contains("/busca")) {
                String query = jsonAction.getUri().replace("/busca", "");
                Timber.d("query: %s", query);
                mBaseActivity.getIntent().putExtra("reloadable", true);
                mBaseActivity.getIntent().putExtra("query", query);
                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_SEARCH);
            } else if (jsonAction.getUri().contains("/index")) {
                // The home and offers branches navigate by bottom-menu id and add no extras.
                navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
            } else if (jsonAction.getUri().contains("/ofertas")) {
                navigationDi.getNavigationUtils().showFragment(R.id.navigation_exclusive_offers);
            } else if (jsonAction.getUri().contains("/produto")) {
                // For example "/produto/123" leaves "/123", which is stored as "token" for the
                // product tab.
                String token = jsonAction.getUri().replace("/produto", "");
                mBaseActivity.getIntent().putExtra("token", token);
                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT);
            }
        });


    }


    /**
     * The value is epoch milliseconds, formatted with the default locale and time zone; the quoted
     * 'de' is literal text, so a day of 5 gives "05 de " followed by the locale's short month
     * name.
     */
    public String convertTime(long time){
        Date date = new Date(time);
        Format format = new SimpleDateFormat("dd 'de' MMM");
        return format.format(date);
    }
}
