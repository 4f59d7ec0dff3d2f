/*
 * Shows messages as notification rows and routes taps on a row's action. Binding sets the
 * formatted date, description and unread state, then looks the message type up among the codes
 * from OverlayPosition.positionsFor(4) mapped through CodeMapper.toSpanCode. Only code 3 with a
 * claim id gets an action. A tap comes back through onActionClick to handleActionClick, which
 * reaches the presenter through the listener's target and, again only for code 3, queues a
 * PresenterTask for that message.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import tasks.PresenterTask;

import android.view.View;

import app.benefits3.CodeMapper;
import app.callbacks.DispatchingCallback;
import app.messages.MessageListPresenter;
import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.AdapterClickListener;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.components.NotificationView;
import ca.galravik.mobileclaims.main.dashboard.notifications.view.NotificationsActivity;

import util.StringUtils;

import com.dalrirex.health.api.swagger.models.Message;

import java.util.List;

import q.OverlayPosition;

public class NotificationListAdapter extends BaseRecyclerViewAdapter<Message, NotificationListAdapter.NotificationViewHolder> {
	private NotificationActionListener mListener;

	public NotificationListAdapter(List<Message> list) {
		super(list);
	}

	// Entry point for the shared click listener created in onBindViewHolder.
	public static void onActionClick(NotificationListAdapter adapter, int position, View actionView) {
		adapter.handleActionClick(position, actionView);
	}

	private void handleActionClick(int position, View actionView) {
		// Requires the listener to be a DispatchingCallback whose target is a
		// NotificationsActivity; anything else fails with ClassCastException.
		NotificationsActivity view = (NotificationsActivity) ((DispatchingCallback) mListener).target;
		MessageListPresenter presenter = (MessageListPresenter) view.presenterHolder.presenter;
		// Message comes from the presenter's list at the tapped position, not from this adapter's
		// list, so both lists must share order.
		Message message = (Message) presenter.messages.get(position);
		int type = message.getMessageType().intValue();
		// First code whose mapped value equals the type decides; a match with any code other than
		// 3 returns without doing anything.
		for (int spanCode : OverlayPosition.positionsFor(4)) {
			if (CodeMapper.toSpanCode(spanCode) != type) continue;
			Message msg = spanCode == 3 ? message : null;
			if (msg != null) {
				presenter.execute(new PresenterTask(8, presenter, msg));
			}
			return;
		}
		// Reached only when no code maps to the message type.
		throw new RuntimeException("Not implemented.");
	}

	public void setNotificationActionListener(NotificationActionListener l) {
		mListener = l;
	}

	@Override public int getLayoutId(int viewType) {
		return R.layout.notifications_item_view;
	}

	@Override
	public void onBindViewHolder(Message message, NotificationViewHolder holder, int position) {
		boolean hasAction;
		var dt = message.getMessageDate();
		var localDate = dt.toLocalDate();
		// Uses only the local date part, formatted as a three-letter month, two-digit day and
		// four-digit year.
		var dateStr = StringUtils.formatDate(localDate, "MMM dd, yyyy");
		holder.mNotificationView.setDate(dateStr);
		holder.mNotificationView.setMessage(message.getMessageDescription());
		// A message is new while it is unread.
		holder.mNotificationView.setIsNew(!message.isMessageRead());
		int type = message.getMessageType().intValue();
		for (final int spanCode : OverlayPosition.positionsFor(4)) {
			if (CodeMapper.toSpanCode(spanCode) != type) continue;
			// Action is shown only for code 3 when the message has a claim id.
			if (spanCode == 3 && message.getClaimId() != null) {
				hasAction = true;
			} else {
				hasAction = false;
			}
			holder.mNotificationView.setHasAction(hasAction);
			// With no listener set, the action is shown but no click handler is attached.
			if (!hasAction || mListener == null) {
				return;
			}
			holder.mNotificationView.setActionListener(new AdapterClickListener(this, position, 2));
			return;
		}
		throw new RuntimeException("Not implemented.");
	}

	/**
	 * bindView looks up the NotificationView that the bind code writes to.
	 */
	public static class NotificationViewHolder extends BaseViewHolder {
		NotificationView mNotificationView;

		public NotificationViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void bindView(View itemView) {
			mNotificationView = (NotificationView) itemView.findViewById(R.id.notificationview);
		}
	}
}
