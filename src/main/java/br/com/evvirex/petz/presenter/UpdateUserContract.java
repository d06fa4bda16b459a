/*
 * Contract for editing the user profile. Interaction receives update and upload results. View
 * validates the form, supplies the toolbar title, toggles the edit and cancel menus, locks or
 * unlocks fields, scrolls to the top and reports results or an error message.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.user.User;

public interface UpdateUserContract {

    interface Interaction extends BaseContract.Interaction {

        void success(User user);

        void onUserUpdated(User user);

        void uploadSuccess(User user);
    }

    interface View extends BaseContract.View {

        boolean validate();

        String getTitle();

        void onUserUpdated(User user);

        void blockViews(boolean block);

        void showEditMenu();

        void hideEditMenu();

        void showCancelMenu();

        void hideCancelMenu();

        void scrollTop();

        void registerError(String error);

        void uploadSuccess(User user);

    }
}
