/*
 * Login screen that signs a user in with an email or document number plus a password, or
 * anonymously with empty credentials. onCreateView inflates the layout, binds the views and
 * creates a LoginPresenter from this view and the repository singleton. Clicks and the password
 * editor action build RestParams or forward text to that presenter, which calls back through the
 * LoginContract.View methods here. Those callbacks show progress, store the user and flags,
 * migrate the shopping cart, navigate or report errors. The callbacks share state through
 * PreferenceHelper, the view model, the application object and the shoppingCartDi holder.
 */
package br.com.evvirex.petz.view;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.LoginContract;
import br.com.evvirex.petz.presenter.LoginPresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.presenter.utils.validations.CpfValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmailValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Optional;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Objects;

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * Nearly every method wraps its body in try/catch and logs through Timber, so a failing step is
 * logged and the method returns quietly, or returns false or null, instead of throwing to the
 * caller.
 */
public class LoginFragment extends BaseFragment implements LoginContract.View {

    /**
     * Holds either an email or a document number; isValidCredentials picks the validator by
     * whether this text contains "@".
     */
    @BindView(R.id.et_user_name)
    MaterialEditText et_user_name;

    /**
     * Its text is sent as the password by doLogin, and its input type is switched by showPassword
     * and hidePassword.
     */
    @BindView(R.id.et_password)
    @Nullable
    MaterialEditText et_password;

    @BindView(R.id.tv_recover_password)
    @Nullable
    TextView tv_recover_password;

    @BindView(R.id.tv_start_without_login)
	@Nullable
    TextView tv_start_without_login;

    /**
     * Exactly one of the two eye icons is made visible by each toggle, so the visible icon always
     * offers the opposite mode.
     */
    @BindView(R.id.iv_show_password)
    ImageView iv_show_password;

    @BindView(R.id.iv_hide_password)
    ImageView iv_hide_password;

    @BindView(R.id.rl_do_anonymous_login)
    @Nullable
	RelativeLayout rl_anonymous_login;

    /**
     * Assigned only in onCreateView; every click handler and callback that forwards to the
     * presenter depends on the view having been created first.
     */
    protected LoginPresenter mPresenter;

    public static LoginFragment newInstance() {
        Timber.d("newInstance: ");
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

	public LoginFragment() {
		Timber.d("LoginFragment: ");
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        // If the inflated root carries no tag, toString throws, and the catch returns null. The
        // fragment then has no view and mPresenter stays unassigned.
        try {
            View view = inflater.inflate(R.layout.fragment_login, container, false);
            ButterKnife.bind(this, view);
            setTAG( view.getTag().toString() );
            mPresenter = new LoginPresenter(this, MyRepository.getInstance());
            return view;
        } catch (Exception e) {
            Timber.e(e, "onCreateView: ");
            return null;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: %s", getUserVisibleHint());
        try {
            super.onPrepareOptionsMenu(menu);
            // Passes whether the fragment is currently visible to the user, so the presenter can
            // decide how to prepare the screen.
            mPresenter.prepareFragment(getUserVisibleHint());
        } catch (Exception e) {
            Timber.e(e, "onPrepareOptionsMenu: ");
        }
    }

    @Override
    public void updateShoppingCart(ShoppingCart sc) {
        Timber.d("updateShoppingCart: ");
        try {
            // Stores the cart in the shared holder that shouldMigrateShoppingCart later inspects.
            shoppingCartDi.setSc(sc);
        } catch (Exception e) {
            Timber.e(e, "updateShoppingCart: ");
        }
    }

    @Deprecated
    @Override
    public void showShoppingCartProductQtyIcon(boolean show) {
        Timber.d("showShoppingCartProductQtyIcon: ");
    }

    @Override
    public void showLoginWelcome() {
        Timber.d("showLoginWelcome: ");
        try {
            // No welcome is shown for anonymous logins. Otherwise the first space-separated word
            // of the stored user's name is used, so "Maria Silva" greets "Maria". A null LiveData
            // value would fail on unboxing and end in the catch.
            if( ! getViewModel().getAnonymousLogin().getValue())
            Toast.makeText(getContext(), getString(R.string.welcome_user_msg, PreferenceHelper.getInstance().getUser(getContext()).getSmartUserJsonData().getName().split(" ")[0]), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Timber.e(e, "showLoginWelcome: ");
        }
    }

	@Override
	public void onAnonymousLoginSuccess(User user) {
		Timber.d("onAnonymousLoginSuccess: ");
		try {
			// The user is stored before AppUtils.isLogged is consulted below, so the logged-in
			// flag reflects this user. The anonymous flag is then set in preferences, the view
			// model and the application, so all three agree.
			PreferenceHelper.getInstance().storeUser(user, mContext);
			PreferenceHelper.getInstance().storeAnonymousLogin(true, mContext);
			viewModelDi.getViewModel().setAnonymousLogin(true);
			viewModelDi.getViewModel().setLoggedIn( AppUtils.isLogged(mContext) );
			mApplication.setAnonymousLogin(true);
		} catch ( Exception e ) {
			Timber.e(e, "onAnonymousLoginSuccess: ");
		}
	}

    @Override
    public void navigateAndClearBackStack() {
        Timber.d("navigateAndClearBackStack: %s",  R.id.navigation_home);
        try {
            // Navigation is skipped while the activity is not visible. Otherwise popBackStack with
            // a null name and POP_BACK_STACK_INCLUSIVE empties the whole back stack before home is
            // shown.
            if (!mApplication.isActivityVisible()) return;
            mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
        } catch (Exception e) {
            Timber.e(e, "navigateAndClearBackStack: ");
            Toast.makeText(mContext, "Ops... algo saiu errado", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void createShoppingCart() {
        Timber.d("createShoppingCart:");
        try {
            mPresenter.createShoppingCart();
        } catch (Exception e) {
            Timber.e(e, "createShoppingCart: ");
        }
    }

    @OnClick(R.id.rl_do_login)
	@Override
	public void doLogin() {
		Timber.d("doLogin: ");
		try {
			et_user_name.setText(et_user_name.getText().toString().trim());
			if (isValidCredentials()) {
				RestParams params = new RestParams(getContext());
				params.put("login", Objects.requireNonNull(et_user_name.getText()).toString());
				params.put("password", Objects.requireNonNull(et_password.getText()).toString());
				// The FCM token kept in preferences is sent as apn_token; useDeviceJsonData is
				// applied after json_data is first put as an empty string.
				params.put("apn_token", PreferenceHelper.getInstance().getFcmToken(getContext()));
				params.put("json_data", "");
				params.useDeviceJsonData();

				mPresenter.doLogin(params);
			}
		} catch (Exception e) {
			Timber.e(e, "doLogin: ");
		}
	}

    public boolean isValidCredentials() {
		Timber.d("isValidCredentials: ");
		try {
			// The password is validated before the user-name branch can return early, so its check
			// always runs. Its result only counts when the user name passes.
			boolean isValidPassword =
				et_password.validateWith(new EmptyValidation(getString(R.string.mandatory_field_msg)));

			// Text with "@" is treated as an email. Anything else, such as "123.456.789-09", goes
			// through CpfValidation.
			if (Objects.requireNonNull(et_user_name.getText()).toString().contains("@")) {
				if ( ! validateEmail() ) return false;
			} else {
				if ( ! validateDocument() ) return false;
			}

			return isValidPassword;
		} catch (Exception e) {
			Timber.e(e, "isValidCredentials: ");
			return false;
		}
    }

    protected boolean validateDocument() {
        try {
            // CpfValidation receives two messages, one for an invalid document and one for an
            // empty field.
            return et_user_name.validateWith( new CpfValidation(getString(R.string.invalid_document_msg),
                    getString(R.string.mandatory_field_msg)) );
        } catch (Exception e) {
            Timber.e(e, "validateDocument: ");
            return false;
        }
    }

    protected boolean validateEmail() {
        try {
            // Same pattern as validateDocument, but with email rules and the invalid-email
            // message.
            return et_user_name.validateWith( new EmailValidation(getString(R.string.invalid_email_msg),
                    getString(R.string.mandatory_field_msg)) );
        } catch (Exception e) {
            Timber.e(e, "validateEmail: ");
            return false;
        }
    }

    @OnClick(R.id.rl_do_anonymous_login)
    @Optional
    void doAnonymousLogin() {
		Timber.d("doAnonymousLogin: ");
		try {
			// Anonymous login sends empty login and password but still includes the FCM token and
			// device data, like doLogin.
			RestParams params = new RestParams(getContext());
			params.put("login", "");
			params.put("password", "");
			params.put("apn_token", PreferenceHelper.getInstance().getFcmToken(getContext()));
			params.put("json_data", "");
			params.useDeviceJsonData();
			mPresenter.doAnonymousLogin(params);
		} catch (Exception e) {
			Timber.e(e, "doAnonymousLogin: ");
		}
    }

    @Override
    public void hideKeyboard() {
        Timber.d("hideKeyboard: ");
        try {
            AppUtils.hideKeyboard((Activity) Objects.requireNonNull(getActivity()));
        } catch (Exception e) {
            Timber.e(e, "hideKeyboard: ");
        }
    }

    @Override
    public void showTypeDocumentFragmentWithDocument(String document) {
        try {
            Timber.d("showTypeDocumentFragmentWithDocument: %s", document);
            // The document is left as an intent extra on the activity, so the document screen
            // opened next can read it from there.
            Objects.requireNonNull(getActivity()).getIntent().putExtra("document", document);
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_TYPE_DOCUMENT);
        } catch ( Exception e ) {
            Timber.e(e, "showTypeDocumentFragmentWithDocument: ");
        }
    }

	@Override
	public void showTypeDocumentFragment() {
		Timber.d("showTypeDocumentFragment: ");
		try {
			navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_TYPE_DOCUMENT);
		} catch ( Exception e ) {
			Timber.e(e, "showTypeDocumentFragment: ");
		}
	}

	@OnClick(R.id.iv_show_password)
    public void showPassword() {
		Timber.d("showPassword: ");
		try {
			// Plain text input reveals the characters. The cursor is moved to the end of the text,
			// and the typeface is set to the same sans face in both toggles so the font does not
			// change between modes.
			et_password.setInputType(InputType.TYPE_CLASS_TEXT);
			et_password.setSelection(Objects.requireNonNull(et_password.getText()).length());
			et_password.setTypeface(Typeface.create("sans", Typeface.NORMAL));
			iv_show_password.setVisibility( ImageView.GONE );
			iv_hide_password.setVisibility( ImageView.VISIBLE );
		} catch (Exception e) {
			Timber.e(e, "showPassword: ");
		}
    }

	@OnClick(R.id.iv_hide_password)
    public void hidePassword() {
		Timber.d("hidePassword: ");
		try {
			// Adding TYPE_TEXT_VARIATION_PASSWORD to the text class masks the characters again.
			et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			et_password.setSelection(Objects.requireNonNull(et_password.getText()).length());
			et_password.setTypeface(Typeface.create("sans", Typeface.NORMAL));
			iv_show_password.setVisibility(ImageView.VISIBLE);
			iv_hide_password.setVisibility(ImageView.GONE);
		} catch (Exception e) {
			Timber.e(e, "hidePassword: ");
		}
    }

	@OnClick(R.id.tv_recover_password)
    public void recoverPassword() {
		Timber.d("recoverPassword: ");
		try {
			// Sends whatever is currently typed as the user name, without running the email or
			// document validation first.
			mPresenter.recoverPassword(Objects.requireNonNull(et_user_name.getText()).toString());
		} catch (Exception e) {
			Timber.e(e, "recoverPassword: ");
		}
    }

	@OnClick(R.id.tv_register_new_user)
	void registerNewUser() {
		Timber.d("registerNewUser: ");
		try {
			navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_REGISTER_USER);
		} catch (Exception e) {
			Timber.e(e, "registerNewUser: ");
		}
	}

	@Override
    public void showProgress(String msg) {
		Timber.d("showProgress: ");
        try {
            mBaseActivity.showProgress(msg);
            // The start time, inherited from the base class, is read by hideLoading; shown at 1000
            // ms and hidden at 1350 ms logs 350ms.
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
			Timber.e(e, "showProgress: ");
        }
    }

    @Override
    public void hideLoading() {
		// loadTime is assigned inside the log call's arguments, so it is updated even when debug
		// logging is off.
		Timber.d("hideLoading: %sms", loadTime = System.currentTimeMillis() - startTime);
        try {
            mBaseActivity.hideLoading();
        } catch (Exception e) {
            Timber.e(e, "hideLoading: ");
        }
    }

    @Override
    public void setupToolbar(boolean onFragment, String title, boolean hasNavButtonUp, boolean showSearchItem, boolean showShoppingCartItem) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s"
            ,onFragment ,title ,hasNavButtonUp ,showSearchItem ,showShoppingCartItem );
        try {
            mBaseActivity.setupBaseToolbar(onFragment, title, hasNavButtonUp, showSearchItem, showShoppingCartItem);
        } catch (Exception e) {
            Timber.e(e, "setupToolbar: ");
        }
    }

    @Override
    public void setupNavigationBottom(boolean show) {
        Timber.d("setupNavigationBottom: %s", show);
        try {
            navigationDi.getNavigationUtils().showNavigationBottom(show);
        } catch (Exception e) {
            Timber.e(e, "setupNavigationBottom: ");
        }
    }

    @Override
    public void updateUser(User user) {
        Timber.d("updateUser: ");
        try {
            PreferenceHelper.getInstance().storeUser(user, mContext);
            getViewModel().setLoggedIn( AppUtils.isLogged(mContext) );
        } catch ( Exception e ) {
            Timber.e(e, "updateUser: ");
        }
    }

    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());
        try {
            // Does nothing while the activity is hidden. Otherwise popBackStack(null, 0) pops only
            // the top entry, and the error text is passed through the intent extra "error" to the
            // error screen.
            if ( ! mApplication.isActivityVisible()) return;
            mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
            mBaseActivity.getIntent().putExtra("error", error.getError());
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
        } catch (Exception e) {
            // The message names whichever of the activity, its fragment manager, its intent or the
            // error was null, and ends with "unknown" when the error itself is present.
            Timber.e(e, "error: %s",
                new StringBuilder( mBaseActivity == null ? "mBaseActivity is NULL" : "" )
                    .append(mBaseActivity != null && mBaseActivity.getSupportFragmentManager() == null ? "mBaseActivity.getSupportFragmentManager() is null" : "")
                    .append(mBaseActivity != null && mBaseActivity.getIntent() == null ? "mBaseActivity.getIntent() is null" : "")
                    .append(error == null ? "error is null" : "unknown").toString()
            );
        }

    }

    @Override
    public void onEmailNotFound() {
		Timber.d("onEmailNotFound: ");
		try {
			Toast.makeText(getContext(), R.string.email_not_found_msg, Toast.LENGTH_LONG).show();
		} catch (Resources.NotFoundException e) {
			Timber.e(e, "onEmailNotFound: ");
		}
    }

	@OnClick(R.id.ll_default_background)
	@Optional
	void onClickOutOfEditTexts() {
		Timber.d("onClickOutOfEditTexts: ");
        try {
            // The keyboard is hidden first, and focus is then cleared from both fields so neither
            // stays highlighted.
            AppUtils.hideKeyboard((Activity) Objects.requireNonNull(getActivity()));
            // clears focus from the edit fields
            et_user_name.clearFocus();
            et_password.clearFocus();
        } catch ( Exception e) {
            Timber.e(e, "onClickOutOfEditTexts: ");
        }
	}

    @Override
    public void onInvalidRecoverCode() {
        Timber.d("onInvalidRecoverCode: ");
        try {
            Toast.makeText(getContext(), R.string.invalid_password_recover_code_msg, Toast.LENGTH_LONG).show();
        } catch (Resources.NotFoundException e) {
            Timber.e(e, "onInvalidRecoverCode: ");
        }
    }

    @Override
    public void onPasswordChanged() {
        Timber.d("onPasswordChanged: ");
        try {
            Toast.makeText(getContext(), R.string.password_changed_success_msg, Toast.LENGTH_LONG).show();
        } catch (Resources.NotFoundException e) {
            Timber.e(e, "onPasswordChanged: ");
        }
    }

    @Override
    public void onPjLoginAttempt() {
        Timber.d("onPjLoginAttempt: ");
        try {
            DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", getString(R.string.pj_option_not_available_msg) );
        } catch (Exception e) {
            Timber.e(e, "onPjLoginAttempt: ");
        }
    }

    @Override
    public void onUnknownStatus(final String status) {
        Timber.d("onUnknownStatus: ");
        // The analytics event is logged outside the try, so an exception from it is not caught
        // here.
        FirebaseAnalyticsManager.logUnknownLoginStatusEvent();
        try {
            // The dialog is posted 200 ms later through the base class handler, and the server
            // status text is shown as its message.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", status);
                }
            }, 200);
        } catch (Exception e) {
            Timber.e(e, "onUnknownStatus: ");
        }
    }

    @Override
    public void clearPasswordFocus() {
        Timber.d("clearPasswordFocus: ");
        try {
            et_password.clearFocus();
        } catch (Exception e) {
            Timber.e(e, "clearPasswordFocus: ");
        }
    }

    @Override
    public void checkExpiredToken() {
		Timber.d("checkExpiredToken: ");
		try {
			// Runs only when the activity intent carries "token_logout". The extra is removed only
			// when OK is tapped, so each call before that shows the dialog again.
			if (Objects.requireNonNull(getActivity()).getIntent().getStringExtra("token_logout") != null) {
				DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", getString(R.string.session_expired_msg), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DialogUtils.getInstance().dismiss();
						Objects.requireNonNull(getActivity()).getIntent().removeExtra("token_logout");
					}
				});
			}
		} catch (Exception e) {
			Timber.e(e, "checkExpiredToken: ");
		}
    }

    @Override
    public void showToolbar(boolean show) {
        Timber.d("showToolbar: %s", show);
    }

	@Optional
	@OnEditorAction(R.id.et_password)
	boolean onEditorAction( int actionId ) {
        Timber.d("onEditorAction: ");
        try {
        	// The presenter's boolean tells the editor whether the action was consumed; false is
        	// returned on failure, so the default handling runs.
        	return mPresenter.setAction( actionId );
		} catch (Exception e) {
			Timber.e(e, "onEditorAction: ");
			return false;
		}
    }

    @Override
    @Optional
    public void setupUi() {
        Timber.d("setupUi: ");
        try {
            // The offsets fix which characters of each string are underlined. The
            // start-without-login text is null-checked because that view is optional in the
            // layout.
            tv_recover_password.setText( AppUtils.makeTextUnderline( getString(R.string.forgot_password_msg), 0, 19));
            if( this.tv_start_without_login != null ) {
            	this.tv_start_without_login
					.setText( AppUtils.makeTextUnderline( getString(R.string.start_without_login_msg), 0,17));
			}
        } catch (Exception e) {
            Timber.e(e, "setupUi: ");
        }
    }

    @Override
    public boolean shouldMigrateShoppingCart() {
        Timber.d("shouldMigrateShoppingCart: ");
        try {
            // True only when a cart exists with a non-null item list holding at least one item; an
            // empty list gives false.
            return shoppingCartDi.getSc() != null && shoppingCartDi.getSc().getItems() != null &&
                    shoppingCartDi.getSc().getItems().size() > 0;
        } catch (Exception e) {
            Timber.e(e, "shouldMigrateShoppingCart: ");
        }
        return false;
    }

    @Override
    public void updateShoppingCart() {
        Timber.d("updateShoppingCart: ");
        try {
            // The no-argument overload delegates the refresh to the main activity's control
            // interface, unlike the overload above that stores a given cart.
            mainActivityControlInterface.updateShoppingCart();
        } catch (Exception e) {
            Timber.e(e, "updateShoppingCart: ");
        }
    }

	@Override
	public void setAnonymousLoginToFalse() {
		Timber.d("setAnonymousLoginToFalse: ");
		try {
        	// Reverses onAnonymousLoginSuccess, clearing the flag in preferences, the application
        	// and the view model.
        	PreferenceHelper.getInstance().storeAnonymousLogin(false, mContext);
        	mApplication.setAnonymousLogin(false);
        	viewModelDi.getViewModel().setAnonymousLogin(false);
		} catch (Exception e) {
			Timber.e(e, "setAnonymousLoginToFalse: ");
		}
	}

	@Override
    public void loadSmartAppInfo() {
        Timber.d("loadSmartAppInfo: ");
        getViewModel().loadSmartAppInfo();
    }

    @Override
    public void onLoginSuccess(User user) {
        // Only reports the sign-in to analytics; storing the user is left to updateUser.
        AnalyticsManager.signIn(mContext, user);
    }

    @Override
    public void onShoppingCartMigration(ShoppingCart sc) {
        Timber.d("onShoppingCartMigration: ");
        try {
            // The migrated cart replaces the one in the shared holder and is also persisted to
            // preferences.
            shoppingCartDi.setSc(sc);
            PreferenceHelper.getInstance().storeShoppingCart(sc, mContext);
        } catch (Exception e) {
            Timber.e(e, "onShoppingCartMigration: ");
        }
    }

    /**
     * super is not called, so the base class's state saving is skipped as well.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // no state is saved for this fragment
    }

}
