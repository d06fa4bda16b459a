/*
 * Feeds a list of notifications into rows that each hold a NotificationModule, but leaves filling
 * each row to the NotificationsFragment. That fragment is both every module's fragment and the
 * bind callback. On every bind the adapter hands the holder, the position and the whole list it
 * was given back to the fragment through NotificationsInterface.
 */
package br.com.evvirex.petz.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.notification.pojo.Notification;
import br.com.evvirex.petz.view.NotificationsFragment;
import br.com.evvirex.petz.view.modules.NotificationModule;

import java.util.List;

import timber.log.Timber;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {


    public interface NotificationsInterface {

        /**
         * Receives the full list, not a single item, so the implementer picks the entry itself
         * using position.
         */
        void onBindNotificationsViewHolder(ViewHolder viewHolder, int position, List<Notification> notifications);
    }

    private final List<Notification> mNotifications;
    private final NotificationsFragment mFragment;

    private NotificationsInterface mNotificationsInterface;

    public NotificationsAdapter(List<Notification> notifications, NotificationsFragment notificationsFragment) {
        mNotifications = notifications;
        mFragment = notificationsFragment;
        // The same fragment becomes the bind callback, so it must implement
        // NotificationsInterface.
        mNotificationsInterface = notificationsFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_notification, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Timber.d("onBindViewHolder: ");

        mNotificationsInterface.onBindNotificationsViewHolder(holder, position, mNotifications);

    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public NotificationModule notificationModule;

        public ViewHolder(View v) {
            super(v);

            notificationModule = v.findViewById(R.id.notification_module);

            // The module is tied to the fragment once, when its holder is created, not on each
            // bind, and reused holders keep that link.
            notificationModule.setFragment(mFragment);
        }
    }
}
