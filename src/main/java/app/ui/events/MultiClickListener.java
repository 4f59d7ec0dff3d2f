/*
 * Shared click handler whose action depends on an integer mode, with target and payload cast per
 * mode. Modes cover forwarding to a listener or menu callback, opening a web address, dismissing a
 * popup and starting card navigation, opening the dialer for a carrier phone, and, as the default,
 * wrapping another click listener and then changing controller state. A mode, target and payload
 * that don't match fail with a ClassCastException at click time.
 */
package app.ui.events;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import ca.galravik.mobileclaims.ralnero.view.RalneRoServiceCodeConfirmationActivity;
import ca.galravik.mobileclaims.common.components.AlertMessageView;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import ca.galravik.mobileclaims.common.components.OnActionListener;
import app.base.BasePresenter;
import app.callback.DashboardFragment;
import compat.AppConfigHolder;
import dashboard.listeners.AnnouncementsPresenter;
import menu.ContextMenuBuilder;
import app.belsanix.CardNavigationAction;
import state.StateController;
import util.StringUtils;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public MultiClickListener(final int mode, final Object target, final Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Menu-mode constructor: builds the ContextMenuBuilder once from the anchor view's context, so
     * every click passes the same menu instance.
     */
    public MultiClickListener(final MenuPresenterHolder tool) {
        this.target = tool;
        final Context context = tool.anchorView.getContext();
        this.payload = new ContextMenuBuilder(context, tool.menuParent);
        this.mode = 1;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((OnActionListener) payload).onAction();
                return;
            case 1:
                final MenuPresenterHolder menuTool = ((MenuPresenterHolder) target);
                // Forwards only when a callback is set and the menu is marked shown; otherwise the
                // click is ignored.
                if (menuTool.callback != null && menuTool.menuShown)
                    menuTool.callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, (ContextMenuBuilder) payload);

                return;
            case 2:
                String url = ((String) payload);
                if (url != null) {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;

                    final Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ((RalneRoServiceCodeConfirmationActivity) target).startActivity(openUrlIntent, null);
                }
                return;
            case 3:
                url = ((String) payload);
                if (url != null) {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;

                    final Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Unlike mode 2, the intent is started through the alert view's context rather
                    // than an activity target.
                    final Context context = ((AlertMessageView) target).getContext();
                    final Object lock = AppConfigHolder.lock;
                    context.startActivity(openUrlIntent, null);
                }
                return;
            case 4:
                ((PopupWindow) payload).dismiss();
                final BasePresenter presenter = (AnnouncementsPresenter) ((DashboardFragment) target).getPresenter();
                presenter.performOnView(new CardNavigationAction(16));
                return;
            case 5:
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                final Intent intent = new Intent(Intent.ACTION_DIAL);
                String phoneNumber = ((CarrierContact) payload).getPhone();
                // The phone number is passed through StringUtils.formatPhone before being placed
                // after the tel: scheme.
                phoneNumber = StringUtils.formatPhone(phoneNumber);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                ((MfaCheckSecurityCodeFromAuthenticatorAppActivity) target).startActivity(intent);
                return;
            case 6:
                final Intent callIntent = new Intent(Intent.ACTION_DIAL);
                String empPhoneNumber = ((CarrierContact) payload).getPhone();
                // Same as mode 5, for the push-notification verification screen.
                empPhoneNumber = StringUtils.formatPhone(empPhoneNumber);
                callIntent.setData(Uri.parse("tel:" + empPhoneNumber));
                ((MfaVerifyPushNotificationActivity) target).startActivity(callIntent);
                return;
            default:
                ((View.OnClickListener) payload).onClick(view);
                ((StateController) target).setState(1);
                return;
        }
    }
}
